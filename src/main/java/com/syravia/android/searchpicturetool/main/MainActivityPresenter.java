/*
 * Supports MainActivity: when the view is created it posts the drawer cover load, subscribes a
 * version check, prefetches splash images when the AUTO_SPLASH_WRAPPER preference allows, and
 * queries the notice for the SCENE_MAIN scene. Later the activity's listeners call back in to
 * refresh the cover, open the caption menu, tint the screen from a cover bitmap and test the
 * current tab. Work is handed to runnables, observers and listeners in app.main.action that are
 * built with this presenter, and ImageLoader errors close the activity's progress dialog.
 */
package com.syravia.android.searchpicturetool.main;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.PopupMenu;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.jude.beam.expansion.BeamBasePresenter;
import com.jude.utils.JUtils;
import android.support.v7.graphics.Palette;

import app.main.action.CoverLoadRunnable;
import app.main.action.HideMenuRunnable;
import app.main.action.ImageLoadObserver;
import app.main.action.MenuDismissListener;
import app.main.action.MenuItemClickListener;
import app.main.action.TabLoadRunnable;
import app.main.action.ThemeColorListener;
import app.main.action.VersionCheckObserver;
import app.search.picture.NoticeQueryAction;
import app.search.picture.ImageNoticeSubscriber;
import app.search.picture.WallpaperRemote;
import app.image.loader.ImageLoader;
import core.binding.adapter.BindingAdapters;
import rx.Observable;

/**
 * 主页Presenter: at start it loads the drawer cover, checks for a new version, prefetches the next
 * splash image and shows the home notice; it also runs the caption menu and the cover refresh.
 */
public class MainActivityPresenter extends BeamBasePresenter<MainActivity> implements ImageLoader.Callback {

    /**
     * Address of the cover shown in the drawer, for 保存配图.
     */
    public String coverPath;
    public String drawerImageUrl;

    public static void setCoverPath(MainActivityPresenter presenter, String path) {
        presenter.coverPath = path;
    }

    /**
     * Loads the image into the view, decoded at the given size.
     */
    public static void loadImageInto(Uri uri, SimpleDraweeView view, int width, int height) {
        // ResizeOptions has Fresco decode the image near the given width and height rather than at
        // full size; passing the old controller lets the new one reuse it.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build());
    }

    public MainActivity getActivity() {
        return getView();
    }

    @Override
    public void onCreateView(MainActivity view) {
        super.onCreateView(view);
        // Posted, so the cover loads on a later turn of the main loop, after view creation has
        // returned.
        new Handler().post(new CoverLoadRunnable(this));
        BindingAdapters.instance().subscribe(new VersionCheckObserver(this, false));
        // 预加载下一张启动图
        if (JUtils.getSharedPreference().getBoolean("AUTO_SPLASH_WRAPPER", true)) {
            WallpaperRemote.loadNetImages().subscribe(new ImageLoadObserver(this));
        }
        // The same scene key goes to the query and to the subscriber that shows its result.
        Observable.create(new NoticeQueryAction("SCENE_MAIN"))
                .subscribe(new ImageNoticeSubscriber(getActivity(), "SCENE_MAIN"));
    }

    /**
     * Theme colour from the cover, applied by ThemeColorListener.
     */
    public void applyThemeFromBitmap(Bitmap bitmap) {
        // Palette works on a background thread and hands its result to ThemeColorListener, so the
        // colour arrives later.
        Palette.from(bitmap).generate(new ThemeColorListener(getActivity()));
    }

    /**
     * Queries a new cover for the drawer (TabLoadRunnable).
     */
    public void refreshCover(boolean refresh) {
        // The refresh flag is passed unchanged to TabLoadRunnable, posted to the handler of the
        // calling thread's looper.
        new Handler().post(new TabLoadRunnable(this, refresh));
    }

    //切换配图：先让菜单收起再加载
    public void showDelayedTip() {
        getActivity().showProgress("切换配图", "正在加载...");
        // The progress shows at once; HideMenuRunnable runs 500 ms later.
        new Handler().postDelayed(new HideMenuRunnable(this), 500);
    }

    //配文菜单
    public void showPopupMenu() {
        PopupMenu popupMenu = new PopupMenu(getActivity(), getActivity().headerTextTv);
        popupMenu.getMenu().add("复制配文");
        popupMenu.getMenu().add("保存配图");
        popupMenu.getMenu().add("自定义配文");
        popupMenu.getMenu().add("自定义配图");
        popupMenu.getMenu().add("切换配文");
        popupMenu.getMenu().add("切换配图");
        // The items carry no ids; MenuItemClickListener gets each clicked MenuItem as added in
        // this order.
        popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this));
        popupMenu.setOnDismissListener(new MenuDismissListener(this));
        // The window is dimmed while the menu is open; MenuDismissListener restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupMenu.show();
    }

    public boolean isLiveWallpaperTab() {
        MainActivity activity = getActivity();
        int position = activity.viewPager.getCurrentItem();
        // Bounds are checked first: with 3 tabs and page 3 current, the result is false instead of
        // an IndexOutOfBoundsException.
        return position < activity.adapter.tabInfos.size()
                && "LIVE_WALLPAPER_LIST2".equals(activity.adapter.tabInfos.get(position).type);
    }

    @Override
    public void onErrorCode(int errorCode) {
        // Any error code closes the shared progress dialog, such as the one showDelayedTip opens.
        getActivity().dismissProgress();
    }

    @Override
    public void onProgress(int progress, int total) {
    }

    @Override
    public void onLoadingChanged(boolean loading) {
    }
}
