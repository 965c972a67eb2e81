/*
 * Shows one random wallpaper full-screen, with a row of action buttons over it, and sends each
 * button tap to the presenter or to shared image helpers. The presenter fetches the image, and
 * loadImage hands its large-image URL to ResultNavigator together with a WallpaperLoadTarget that
 * holds this fragment and the image. Two separate pairs of visibility switches are used:
 * showLoading and hideLoading swap the image and buttons with the progress wheel, while
 * showContent and showErrorView swap the whole content area with the error view. Download, share
 * and wallpaper all work from the bitmap currently drawn in netImageView rather than downloading
 * it again.
 */
package com.syravia.android.searchpicturetool.tab.phoneWrapper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseTabFragment;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.detail.TabActivity;
import com.syravia.android.searchpicturetool.widget.LoadingGifView;

import imaging.core.ops.BindingAdapters;

import app.search.filter.StoragePaths;
import app.account.share.ResultNavigator;
import app.util.SaveImageSubscriber;
import app.util.AppUtils;
import app.search.picture.ImageActions;
import app.search.picture.ImageSearchLauncher;
import app.util.ShareSubscriber;
import lib.core.app.base.util.ViewUtil;
import lib.core.app.base.view.callback.TagChoiceCallback;
import lib.core.app.base.view.callback.WallpaperLoadTarget;
import lib.view.anim.util.MessageBuilder;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.utils.JUtils;

@RequiresPresenter(RandomWrapperFragmentPresenter.class)
public class RandomWrapperFragment extends BaseTabFragment<RandomWrapperFragmentPresenter>
        implements View.OnClickListener {

    public int tabIndex = 0;

    /**
     * These views are all null until createView has run, so the static helpers and every show or
     * hide method below need createView to have run first.
     */
    public ImageView netImageView;
    public View downloadLayout;
    public View collectLayout;
    public View shareLayout;
    public View settingLayout;
    public View changeLayout;
    public View historyLayout;
    public View tagLayout;
    public View errorLayout;
    public View contentLayout;
    public View viewNetButton;
    public LoadingGifView progressWheel;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the layout is inflated with a null parent, any layout_ attributes on its root
        // are ignored; the content height is set in code just below.
        View rootView = inflater.inflate(R.layout.fragment_random_wrapper2, null);
        netImageView = (ImageView) rootView.findViewById(R.id.net_img);
        downloadLayout = rootView.findViewById(R.id.launch_layout_download);
        collectLayout = rootView.findViewById(R.id.launch_layout_collect);
        shareLayout = rootView.findViewById(R.id.launch_layout_share);
        errorLayout = rootView.findViewById(R.id.error_relative_layout);
        contentLayout = rootView.findViewById(R.id.random_wrapper_content);
        viewNetButton = rootView.findViewById(R.id.view_net_btn);
        settingLayout = rootView.findViewById(R.id.launch_layout_setting_wrapper);
        tagLayout = rootView.findViewById(R.id.launch_layout_wrapper_tag);
        changeLayout = rootView.findViewById(R.id.launch_layout_change);
        historyLayout = rootView.findViewById(R.id.launch_layout_history);
        progressWheel = (LoadingGifView) rootView.findViewById(R.id.view_progress_wheel);
        // The content area is resized to the screen height from JUtils.getScreenHeight() rather
        // than the height given in the layout.
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        layoutParams.height = JUtils.getScreenHeight();
        contentLayout.setLayoutParams(layoutParams);

        // All eight views share this one listener, and onClick tells them apart by comparing the
        // clicked view with these fields by identity.
        downloadLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        changeLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        viewNetButton.setOnClickListener(this);
        tagLayout.setOnClickListener(this);

        return rootView;
    }

    /**
     * The image and buttons are hidden before the request starts, so the progress wheel shows
     * while the presenter loads.
     */
    public void reloadRandomImage() {
        showLoading();
        getPresenter().loadRandomImage();
    }

    /**
     * Sets the image and the seven action buttons fully transparent but leaves their visibility
     * unchanged, so they keep their layout space; animateIn brings them back to alpha 1. The
     * progress wheel, content and error views are not touched.
     */
    public static void resetAlpha(RandomWrapperFragment fragment) {
        fragment.downloadLayout.setAlpha(0f);
        fragment.collectLayout.setAlpha(0f);
        fragment.shareLayout.setAlpha(0f);
        fragment.settingLayout.setAlpha(0f);
        fragment.tagLayout.setAlpha(0f);
        fragment.changeLayout.setAlpha(0f);
        fragment.historyLayout.setAlpha(0f);
        fragment.netImageView.setAlpha(0f);
    }

    // Fades the image and the action buttons back in, one after another.
    public static void animateIn(RandomWrapperFragment fragment) {
        // The image fades in over 800 ms through the platform ViewPropertyAnimator, while each
        // button goes through MessageBuilder.animateAlpha with its own value, from 800 up to 2000.
        fragment.netImageView.animate().alpha(1f).setDuration(800L);
        MessageBuilder.animateAlpha(fragment.downloadLayout, 1f, 800L);
        MessageBuilder.animateAlpha(fragment.collectLayout, 1f, 1000L);
        MessageBuilder.animateAlpha(fragment.shareLayout, 1f, 1200L);
        MessageBuilder.animateAlpha(fragment.settingLayout, 1f, 1400L);
        MessageBuilder.animateAlpha(fragment.tagLayout, 1f, 1600L);
        MessageBuilder.animateAlpha(fragment.changeLayout, 1f, 2000L);
        MessageBuilder.animateAlpha(fragment.historyLayout, 1f, 1800L);
    }

    /**
     * Takes the same steps as the collect button in onClick: cacheThumb first, which does nothing
     * when no image is loaded, then a save and a toast only when there is a current image.
     */
    public void collectImage() {
        getPresenter().cacheThumb();
        Context context = getContext();
        NetImage currentImage = getPresenter().getCurrentImage();
        if (currentImage != null) {
            ImageActions.saveNetImage(context, currentImage);
            JUtils.Toast("已收藏");
        }
    }

    /**
     * GONE is used rather than INVISIBLE, so the hidden buttons take no space while the wheel is
     * shown; hideLoading undoes exactly these nine changes.
     */
    public void showLoading() {
        netImageView.setVisibility(View.GONE);
        downloadLayout.setVisibility(View.GONE);
        collectLayout.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);
        settingLayout.setVisibility(View.GONE);
        tagLayout.setVisibility(View.GONE);
        changeLayout.setVisibility(View.GONE);
        historyLayout.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
    }

    /**
     * loadImage calls this when the presenter delivers a null image.
     */
    public void showError() {
        showErrorView();
    }

    /**
     * The wallpaper comes from whatever netImageView is drawing at this moment. The current image
     * is recorded first and may be null if nothing has loaded yet.
     */
    public void setWallpaper() {
        Context context = getContext();
        getPresenter().cacheThumb();
        BindingAdapters.recordImage(getPresenter().getCurrentImage());
        Bitmap bitmap = ViewUtil.getBitmapFromView(netImageView);
        BindingAdapters.setWallpaper(getActivity(), bitmap);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // getContext returns null when the fragment is not attached, and each branch below passes
        // this value on as it is.
        Context context = getContext();
        if (v == changeLayout) {
            reloadRandomImage();
        } else if (v == downloadLayout) {
            // cacheThumb runs before the null check; it returns early on its own when there is no
            // image.
            getPresenter().cacheThumb();
            NetImage currentImage = getPresenter().getCurrentImage();
            // Nothing is downloaded if tapped before any image has loaded.
            if (currentImage == null) {
                return;
            }
            // The large-image URL is used only to pick the file suffix and is passed along as a
            // label; the bytes saved come from the view's bitmap.
            String imageUrl = currentImage.getLargeImg();
            Bitmap bitmap = ViewUtil.getBitmapFromView(netImageView);
            MaterialDialog progressDialog = ImageSearchLauncher.createProgressDialog(context, "正在下载", "请稍等...");
            // Saving starts only when a bitmap could be taken from the view, and
            // SaveImageSubscriber receives the progress dialog created above.
            if (bitmap != null) {
                BindingAdapters.saveBitmap(
                        bitmap, getActivity(),
                        AppUtils.getImageSuffix(imageUrl), imageUrl
                ).subscribe(new SaveImageSubscriber(progressDialog));
            }
        } else if (v == collectLayout) {
            getPresenter().cacheThumb();
            NetImage currentImage = getPresenter().getCurrentImage();
            if (currentImage != null) {
                ImageActions.saveNetImage(context, currentImage);
                JUtils.Toast("已收藏");
            }
        } else if (v == shareLayout) {
            getPresenter().cacheThumb();
            Bitmap bitmap = ViewUtil.getBitmapFromView(netImageView);
            MaterialDialog progressDialog = ImageSearchLauncher.createProgressDialog(context, "正在分享", "请稍等...");
            // The view's bitmap is first written to StoragePaths.tempDir, and ShareSubscriber then
            // receives the result along with the progress dialog and the context.
            BindingAdapters.cacheBitmap(getActivity(), bitmap, StoragePaths.tempDir)
                    .subscribe(new ShareSubscriber(progressDialog, context));
        } else if (v == settingLayout) {
            getPresenter().cacheThumb();
            setWallpaper();
        } else if (v == viewNetButton) {
            // This is the retry button on the error view: it brings back the content area and then
            // asks the presenter for a new image.
            showContent();
            getPresenter().loadRandomImage();
        } else if (v == tagLayout) {
            // The tags line up by position with the 15 dialog items below; the first item, "all
            // themes", maps to null. For example, choosing item 2 ("二次元") pairs with "d", and the
            // presenter's selectTag maps "d" back to "二次元".
            final String[] tags = new String[]{
                    null, "all", "d", "m",
                    "q", "a", "z", "h",
                    "gf", "xqx", "w",
                    "la", "ql", "s", "mc"
            };
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.title("淘图主题");
            builder.theme(Theme.LIGHT);
            builder.items("全部主题", "唯美", "二次元", "美女", "氢壁纸",
                    "A屏福利", "质感设计", "滑天下之大稽", "古风",
                    "小清新", "文字", "恋爱", "情侣", "帅哥", "萌宠");
            // The preselected item is the presenter's categoryIndex. That value is an index into
            // FilterConfig.getThemeNames(), so it matches this list only when both lists have the
            // same order, and it is -1 when no match was found.
            builder.itemsCallbackSingleChoice(getPresenter().getCategoryIndex(), new TagChoiceCallback(this, tags));
            builder.show();
        } else if (v == historyLayout) {
            // Opens TabActivity with the extras type 6, jumpIndex 2 and a "浏览历史" label.
            Intent intent = new Intent(getActivity(), TabActivity.class);
            intent.putExtra("type", 6);
            intent.putExtra("jumpIndex", 2);
            intent.putExtra("label", "浏览历史");
            startActivity(intent);
        }
    }

    /**
     * The content and error views are only ever switched as a pair, so exactly one of them is
     * visible after either call.
     */
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    public void showErrorView() {
        contentLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        netImageView.setVisibility(View.VISIBLE);
        downloadLayout.setVisibility(View.VISIBLE);
        collectLayout.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.VISIBLE);
        settingLayout.setVisibility(View.VISIBLE);
        tagLayout.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.VISIBLE);
        historyLayout.setVisibility(View.VISIBLE);
        progressWheel.setVisibility(View.GONE);
    }


    /**
     * A null image goes straight to the error view. Otherwise the bitmap for the large image is
     * loaded into a WallpaperLoadTarget that holds both this fragment and the image.
     */
    public void loadImage(NetImage image) {
        if (image == null) {
            showError();
        } else {
            ResultNavigator.loadBitmap(getContext(), image.getLargeImg(),
                    new WallpaperLoadTarget(this, image));
        }
    }

    /**
     * Only calls the superclass; the wallpaper cache is cleared by the presenter's own
     * onDestroyView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
