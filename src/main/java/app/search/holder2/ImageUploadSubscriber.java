/*
 * Receives the outcome of the image upload started by ImageUploadCallback. It hides that
 * callback's progress on both the success and the error path. On success it picks a result screen
 * by the type of the signature model looked up from the response's type. onCompleted does nothing.
 */
package app.search.holder2;

import com.jude.utils.JUtils;
import app.account.share.ResultNavigator;

import core.http.SearchResponse;
import app.search.model.sign.DateSignatureModel;

import rx.Subscriber;

public class ImageUploadSubscriber extends Subscriber {
    public final ImageUploadCallback callback;
    public ImageUploadSubscriber(ImageUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // A failure only shows a toast and closes the progress; nothing retries.
        JUtils.Toast("网络繁忙，请重试");
        callback.activity.hideProgress();
    }

    @Override
    public void onNext(Object searchResponse1) {
        // The cast throws if the observable emits anything other than a SearchResponse.
        SearchResponse searchResponse = (SearchResponse) searchResponse1;
        // Progress is closed before any navigation, so it never stays open once a result arrives.
        callback.activity.hideProgress();
        DateSignatureModel signature = DateSignatureModel.forEngine(searchResponse.type);
        // A null signature, or a type outside 0 to 2, closes the progress but opens no result.
        if (signature != null) {
            // The switch uses the signature's type, not the raw response type.
            switch (signature.type) {
                case 0:
                    ResultNavigator.navigateDefault(callback.activity, searchResponse);
                    break;
                case 1:
                    ResultNavigator.navigateType1(callback.activity, searchResponse);
                    break;
                case 2:
                    ResultNavigator.navigateType2(callback.activity, searchResponse);
                    break;
            }
        }
    }
}
