/*
 * ImageLoader callback created by ImageUrlSubscriber; it reaches the presenter through that owner
 * and shows the loaded bitmap on the activity's cover view.
 */
package app.main.action;

import android.graphics.Bitmap;

import app.image.loader.ImageLoader;

public class NestedBitmapCallback implements ImageLoader.ImageLoadCallback {
    public final ImageUrlSubscriber owner;

    public NestedBitmapCallback(ImageUrlSubscriber owner) {

        this.owner = owner;
    }

    @Override
    public void onBitmapLoaded(Bitmap cacheBitmap) {
        owner.presenter.getActivity().getCoverView().setImageBitmap(cacheBitmap);
    }
}
