/*
 * Takes an image URL from an Rx stream, stores it on the presenter, then asks ImageLoader to fetch
 * it, with NestedBitmapCallback putting the result on the cover view.
 */
package app.main.action;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;

import app.image.loader.ImageLoader;
import rx.Subscriber;

public class ImageUrlSubscriber extends Subscriber {
    public final MainActivityPresenter presenter;

    public ImageUrlSubscriber(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void onNext(Object o) {
        String imageUrl = (String) o;
        // The URL is stored before loading starts, so the presenter keeps the latest URL even when
        // the bitmap load fails; errors from the stream itself are ignored.
        presenter.drawerImageUrl = imageUrl;
        ImageLoader.getInstance(presenter.getActivity()).load(imageUrl, new NestedBitmapCallback(ImageUrlSubscriber.this));
    }
}
