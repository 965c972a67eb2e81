/*
 * An RxJava subscriber that takes one NetImage per emission and asks the app's ImageLoader to
 * fetch its large image for the cover, passing the result to a NetImageBitmapCallback.
 */
package app.main.action;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.image.loader.ImageLoader;
import rx.Subscriber;

/**
 * 图片加载监听，用于加载封面图
 */
public class ImageLoadObserver extends Subscriber {

    public final MainActivityPresenter presenter;

    public ImageLoadObserver(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object object) {
        // The cast assumes each emission is a NetImage; any other type throws ClassCastException.
        // Null emissions are skipped, and errors are swallowed.
        NetImage image = (NetImage) object;
        if (image != null) {
            ImageLoader.getInstance(presenter.getActivity()).load(image.getLargeImg(),
                    new NetImageBitmapCallback(this, image));
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
