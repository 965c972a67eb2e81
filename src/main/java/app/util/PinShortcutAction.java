/*
 * Dialog button callback that pins a home-screen shortcut whose icon is a snapshot of the given
 * view. On API 26 and later, when the ShortcutManager supports pinning, it builds a ShortcutInfo
 * and requests the pin itself, either at once or after loading the icon from iconUrl through
 * PinShortcutIconCallback; otherwise it delegates to ImageActions.createDesktopShortcut with the
 * same arguments.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.View;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.ShortCutMiddlePageActivity;

import app.search.picture.ImageActions;
import app.image.loader.ImageLoader;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class PinShortcutAction implements MaterialDialog.SingleButtonCallback {

    public final View view;
    public final Context context;
    public final String shortcutId;
    public final String action;
    public final String iconUrl;
    public final int iconRes;
    public final Class targetActivity;

    public PinShortcutAction(View view, Context context, String shortcutId, String action, String iconUrl, int picId, Class targetActivity) {
        this.view = view;
        this.context = context;
        this.shortcutId = shortcutId;
        this.action = action;
        this.iconUrl = iconUrl;
        this.iconRes = picId;
        this.targetActivity = targetActivity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The snapshot uses the view's current laid-out size; Bitmap.createBitmap throws
        // IllegalArgumentException if the width or height is 0, so the view must already be
        // measured and laid out.
        Bitmap bitmap1 = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap1);
        canvas.save();
        view.draw(canvas);
        canvas.restore();
        Bitmap bitmap = bitmap1;
        //api 26后使用新的api固定快捷方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
            if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                // A null targetActivity falls back to ShortCutMiddlePageActivity, and an action
                // that ListUtils reports as empty falls back to ACTION_VIEW, so the shortcut
                // intent always has a target and an action.
                Class clz = targetActivity == null ? ShortCutMiddlePageActivity.class : targetActivity;
                Intent shortcutIntent = new Intent(context, clz);
                shortcutIntent.setAction(ListUtils.isNotEmpty(action) ? action : Intent.ACTION_VIEW);
                // shortcutId serves as both the shortcut's id and its short label.
                ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutId);
                //配置基本信息
                builder.setShortLabel(shortcutId);
                //配置跳转之后执行的逻辑
                builder.setIntent(shortcutIntent);
                if (bitmap != null) {
                    builder.setIcon(Icon.createWithBitmap(bitmap));
                    ShortcutInfo shortcutInfo = builder.build();
                    // With a null result callback the app gets no notice of whether the user
                    // accepted the pin.
                    shortcutManager.requestPinShortcut(shortcutInfo, null);
                } else if (ListUtils.isEmpty(iconUrl)) {
                    builder.setIcon(Icon.createWithResource(context, iconRes != 0 ?
                            iconRes : R.drawable.ic_short_cut_default));
                    ShortcutInfo shortcutInfo = builder.build();
                    shortcutManager.requestPinShortcut(shortcutInfo, null);
                } else {
                    // The builder is handed over unfinished here; PinShortcutIconCallback sets the
                    // loaded or fallback icon and makes the pin request when the image load
                    // completes.
                    ImageLoader.getInstance(context).load(iconUrl, new PinShortcutIconCallback(builder, context, iconRes, shortcutManager));
                }
            } else {
                ImageActions.createDesktopShortcut(context, shortcutId, bitmap, action, iconUrl, iconRes, targetActivity);
            }
        } else {
            ImageActions.createDesktopShortcut(context, shortcutId, bitmap, action, iconUrl, iconRes, targetActivity);
        }
    }
}
