/*
 * Decides whether a DynamicImageNotice arriving in onNext should be shown and, if so, builds and
 * shows a MaterialDialog for it. The checks run in a fixed order: a live context, the notice's
 * open flag, the app version window, the VIP conditions, a first-launch skip on the main scene,
 * and a per-notice preference flag; the first check that fails returns silently. A notice without
 * an image URL gets a text dialog with positive and neutral buttons. A notice with an image URL
 * gets a custom layout whose picture Glide loads. The callbacks and click listeners receive this
 * subscriber and the notice.
 */
package app.search.picture;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bumptech.glide.Glide;
import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.DynamicImageNotice;

import com.jude.utils.JUtils;
import app.util.AppUtils;
import vip.api.VipApi;
import app.service.ServiceLoader;

import rx.Subscriber;

public final class ImageNoticeSubscriber extends Subscriber
{
    /**
     * Context the dialogs are built on; when it is null, onNext does nothing.
     */
    public final Context context;
    /**
     * Scene this subscriber serves; only the value "SCENE_MAIN" triggers the first-launch skip.
     */
    public final String sceneName;

    public ImageNoticeSubscriber(Context context, String sceneName)
    {
        this.context = context;
        this.sceneName = sceneName;
    }

    @Override
    public void onNext(Object obj)
    {
        DynamicImageNotice dynamicImageNotice;
        dynamicImageNotice = (DynamicImageNotice)obj;
        if(context == null)
            return;
        // A finishing Activity cannot safely host a dialog, so the notice is dropped.
        if(context instanceof Activity)
        {
            obj = (Activity)context;
            if(((Activity) (obj)).isFinishing())
                return;
        }
        // Activity.isDestroyed exists only from API 17, so older devices and non-Activity contexts
        // skip that test.
        if(Build.VERSION.SDK_INT < 17 || !(context instanceof Activity) || !((Activity)context).isDestroyed())
        {
            if(!dynamicImageNotice.isOpen())
                return;
            // A target version code of 0 means any version; otherwise the app's version must match
            // exactly, so target 42 with app version 41 returns.
            if(dynamicImageNotice.getTargetVersionCode() != 0 && AppUtils.getVersionCode(context) != dynamicImageNotice.getTargetVersionCode())
                return;
            // Below the minimum version the notice is dropped; a minimum of 0 lets every version
            // through.
            if(AppUtils.getVersionCode(context) < dynamicImageNotice.getMinVersionCode())
                return;
            // A maximum of 0 means no upper bound; with a maximum of 50, app version 51 returns.
            if(dynamicImageNotice.getMaxVersionCode() != 0 && AppUtils.getVersionCode(context) > dynamicImageNotice.getMaxVersionCode())
                return;
            // With isJustVip and isJustNotOldVip both set, a user whom VipManager reports as a
            // permanent VIP doesn't see the notice.
            if(dynamicImageNotice.isJustVip() && dynamicImageNotice.isJustNotOldVip() && VipManager.getInstance().isPermanentVip())
                return;
            // With isJustVip and isJustOldVip both set, only permanent VIPs pass.
            if(dynamicImageNotice.isJustVip() && dynamicImageNotice.isJustOldVip() && !VipManager.getInstance().isPermanentVip())
                return;
            // A level bound of 0 disables the check, and missing user info also lets the notice
            // pass; with a maximum level of 3, a user at level 4 returns.
            if(dynamicImageNotice.isJustVip() && dynamicImageNotice.getMaxVipLevel() != 0 && ServiceLoader.getService(VipApi.class).getUserInfo() != null && ServiceLoader.getService(VipApi.class).getUserInfo().vipLevel > dynamicImageNotice.getMaxVipLevel())
                return;
            // The same pattern for the lower bound: with a minimum level of 2, a user at level 1
            // returns.
            if(dynamicImageNotice.isJustVip() && dynamicImageNotice.getMinVipLevel() != 0 && ServiceLoader.getService(VipApi.class).getUserInfo() != null && ServiceLoader.getService(VipApi.class).getUserInfo().vipLevel < dynamicImageNotice.getMinVipLevel())
                return;
            // On the main scene, the first notice ever seen is swallowed unless it asks to show at
            // app init; clearing the flag lets later notices through.
            if("SCENE_MAIN".equals(sceneName) && !dynamicImageNotice.isShouldAppInitShow() && JUtils.getSharedPreference().getBoolean("isAppFirstNotice", true))
            {
                JUtils.getSharedPreference().edit().putBoolean("isAppFirstNotice", false).apply();
            } else
            if(!JUtils.getSharedPreference().getBoolean((new StringBuilder()).append("NOTICE_").append(dynamicImageNotice.getNoticeScene()).append(dynamicImageNotice.getCreatedAt()).toString(), false))
                if(TextUtils.isEmpty(dynamicImageNotice.getImageUrl()))
                {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                    builder.title(dynamicImageNotice.getTitle());
                    builder.theme(Theme.LIGHT);
                    builder.content(dynamicImageNotice.getContent());
                    // The dialog cannot be dismissed by back or outside taps, so only its buttons
                    // close it.
                    builder.cancelable(false);
                    builder.canceledOnTouchOutside(false);
                    builder.positiveColor(ContextCompat.getColor(context, R.color.red));
                    builder.canceledOnTouchOutside(false);
                    builder.positiveText(dynamicImageNotice.getPositiveText());
                    builder.onPositive(new PositiveNoticeCallback(this, dynamicImageNotice));
                    String s;
                    // A missing negative text becomes an empty string for the neutral button
                    // rather than null.
                    if(TextUtils.isEmpty(dynamicImageNotice.getNegativeText()))
                        s = "";
                    else
                        s = dynamicImageNotice.getNegativeText();
                    builder.neutralText(s);
                    // The neutral button gets the negative callback, not the positive one.
                    builder.onNeutral(new NegativeNoticeCallback(this, dynamicImageNotice));
                    builder.show();
                } else
                {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                    builder.theme(Theme.LIGHT);
                    builder.cancelable(false);
                    builder.canceledOnTouchOutside(false);
                    builder.canceledOnTouchOutside(false);
                    LayoutInflater layoutinflater = LayoutInflater.from(context);
                    int i = R.layout.dialog_image_notice;
                    View view = layoutinflater.inflate(i, null);
                    // The false argument keeps the custom layout out of a scroll view.
                    builder.customView(view, false);
                    ImageView imageview = (ImageView)view.findViewById(R.id.dialog_image_notice_image);
                    ImageView imageview1 = (ImageView)view.findViewById(R.id.dialog_image_notice_close_img);
                    TextView textview = (TextView)view.findViewById(R.id.dialog_image_notice_content);
                    TextView textview1 = (TextView)view.findViewById(R.id.dialog_image_notice_title);
                    TextView textview2 = (TextView)view.findViewById(R.id.dialog_image_notice_positive_btn);
                    View view1 = view.findViewById(R.id.dialog_image_notice_title_layout);
                    View view2 = view.findViewById(R.id.dialog_image_notice_root_layout);
                    Context loaderContext = context;
                    String s1 = dynamicImageNotice.getImageUrl();
                    // Glide loads the bitmap asynchronously, so the dialog can appear before the
                    // picture does.
                    Glide.with(loaderContext).asBitmap().load(s1).into(new ImageViewTarget(imageview));
                    // The title bar hides only when both the title and the negative text are
                    // empty.
                    if(TextUtils.isEmpty(dynamicImageNotice.getTitle()) && TextUtils.isEmpty(dynamicImageNotice.getNegativeText()))
                        obj = Integer.valueOf(View.GONE);
                    else
                        obj = Integer.valueOf(View.VISIBLE);
                    view1.setVisibility(((Integer) (obj)).intValue());
                    // 8 is View.GONE and 0 is View.VISIBLE; an empty title removes the title text
                    // view.
                    if(TextUtils.isEmpty(dynamicImageNotice.getTitle()))
                        obj = Integer.valueOf(8);
                    else
                        obj = Integer.valueOf(0);
                    textview1.setVisibility(((Integer) (obj)).intValue());
                    if(TextUtils.isEmpty(dynamicImageNotice.getContent()))
                        obj = Integer.valueOf(8);
                    else
                        obj = Integer.valueOf(0);
                    textview.setVisibility(((Integer) (obj)).intValue());
                    // The close image shows only when a negative text exists; without one, tapping
                    // the root layout is the only way out of this non-cancelable dialog.
                    if(TextUtils.isEmpty(dynamicImageNotice.getNegativeText()))
                        obj = Integer.valueOf(8);
                    else
                        obj = Integer.valueOf(0);
                    imageview1.setVisibility(((Integer) (obj)).intValue());
                    if(TextUtils.isEmpty(dynamicImageNotice.getTitle()))
                        obj = "";
                    else
                        obj = dynamicImageNotice.getTitle();
                    textview1.setText(((CharSequence) (obj)));
                    if(TextUtils.isEmpty(dynamicImageNotice.getContent()))
                        obj = "";
                    else
                        obj = dynamicImageNotice.getContent();
                    textview.setText(((CharSequence) (obj)));
                    // An empty positive text keeps whatever the layout itself defines.
                    if(!TextUtils.isEmpty(dynamicImageNotice.getPositiveText()))
                        textview2.setText(dynamicImageNotice.getPositiveText());
                    // When AppUtils.isFeatureEnabled is false, the title and button take the theme
                    // color; otherwise they are white.
                    if(!AppUtils.isFeatureEnabled())
                    {
                        textview2.setTextColor(AppUtils.getThemeColor(context));
                        textview1.setTextColor(AppUtils.getThemeColor(context));
                    } else
                    {
                        textview2.setTextColor(ContextCompat.getColor(context, R.color.white));
                        textview1.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }
                    // The dialog is built before the listeners are set, so both listeners get the
                    // same dialog instance, and it is shown only afterwards.
                    obj = builder.build();
                    // A tap anywhere on the root layout counts as the positive action, and the
                    // close image counts as the negative one.
                    view2.setOnClickListener(new PositiveNoticeClickListener(this, ((MaterialDialog) (obj)), dynamicImageNotice));
                    imageview1.setOnClickListener(new NegativeNoticeClickListener(this, ((MaterialDialog) (obj)), dynamicImageNotice));
                    ((MaterialDialog) (obj)).show();
                }
        }
    }

    /**
     * Errors are ignored, so a failed query shows nothing.
     */
    @Override
    public void onError(Throwable throwable)
    {
    }

    @Override
    public void onCompleted()
    {
    }
}
