/*
 * Receives the bitmap for a random image. On success it records the image, resets the retry
 * counter and shows the bitmap. On failure it asks the presenter for another random image until
 * the retry limit is reached, and then shows an error.
 */
package ui.random.fragment;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.RandomWrapperFragment;

import app.image.loader.ImageLoader;
import imaging.core.ops.BindingAdapters;

public class RandomImageCallback implements ImageLoader.ImageLoadCallback {
    public final RandomWrapperFragment fragment;
    public final NetImage image;

    public RandomImageCallback(RandomWrapperFragment fragment,
                               NetImage image) {
        this.fragment = fragment;
        this.image = image;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            BindingAdapters.recordImage(image);
            // tabIndex serves as the retry counter here. It is cleared on success so that the next
            // run of failures starts from zero.
            fragment.tabIndex = 0;
            fragment.hideLoading();
            RandomWrapperFragment.resetAlpha(fragment);
            fragment.netImageView.setImageBitmap(bitmap);
            RandomWrapperFragment.animateIn(fragment);
        }else {
            // 加载失败时最多重试 5 次
            if (fragment.tabIndex < 5) {
                fragment.tabIndex++;
                fragment.getPresenter().loadRandomImage();
            } else {
                fragment.tabIndex = 0;
                fragment.showError();
            }
        }
    }
}
