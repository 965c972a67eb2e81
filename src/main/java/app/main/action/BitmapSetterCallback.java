/*
 * ImageLoader callback that puts the loaded bitmap directly onto the activity's cover view, with
 * no null or size check, so whatever the loader delivers is shown.
 */
package app.main.action;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;

import app.image.loader.ImageLoader;

public class BitmapSetterCallback implements ImageLoader.ImageLoadCallback {
    public final MainActivityPresenter presenter;

    public BitmapSetterCallback(MainActivityPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onBitmapLoaded(Bitmap cacheBitmap) {
        presenter.getActivity().getCoverView().setImageBitmap(cacheBitmap);
    }
}
