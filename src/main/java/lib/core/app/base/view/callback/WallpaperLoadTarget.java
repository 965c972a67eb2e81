/*
 * Load callback for the random wallpaper screen. It writes straight into the fragment's views, so
 * each method first checks that the fragment still has a view.
 */
package lib.core.app.base.view.callback;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.RandomWrapperFragment;

import app.account.share.ResultNavigator;

/**
 * Shows the loaded random wallpaper and fades the image and the action buttons in; a failed load
 * shows the error view.
 */
public class WallpaperLoadTarget implements ResultNavigator.BitmapLoadCallback {
    public final RandomWrapperFragment fragment;
    public final NetImage image;

    public WallpaperLoadTarget(RandomWrapperFragment fragment, NetImage image) {
        this.fragment = fragment;
        this.image = image;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        // A load that finishes after the fragment's view is gone is dropped, so no detached view
        // is touched.
        if (fragment.getView() == null) {
            return;
        }
        fragment.netImageView.setImageBitmap(bitmap);
        // Alpha is reset before animateIn, so the fade starts from the reset value rather than
        // from the previous image's state.
        RandomWrapperFragment.resetAlpha(fragment);
        fragment.hideLoading();
        RandomWrapperFragment.animateIn(fragment);
    }

    @Override
    public void onFailure(String errorMessage) {
        // The same check applies to failures, so the error view is shown only while the fragment
        // has a view.
        if (fragment.getView() == null) {
            return;
        }
        fragment.showError();
    }
}
