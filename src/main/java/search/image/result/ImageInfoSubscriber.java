/*
 * Receives the image-info lookup that KeywordImageSubscriber starts and forwards it to that
 * subscriber's presenter: a result goes to showImageInfo and any error goes to showError.
 */
package search.image.result;

import com.syravia.android.searchpicturetool.model.bean.SoGouImageInfoResult;

import reactive.Subscriber;

public class ImageInfoSubscriber extends Subscriber<SoGouImageInfoResult> {
    public final KeywordImageSubscriber owner;

    public ImageInfoSubscriber(KeywordImageSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onNext(SoGouImageInfoResult result) {
        this.owner.presenter.showImageInfo(result);
    }

    @Override
    public void onError(final Throwable throwable) {
        this.owner.presenter.showError();
    }
}
