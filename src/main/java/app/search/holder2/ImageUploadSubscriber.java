package app.search.holder2;

import com.jude.utils.JUtils;
import app.account.share.ImageSaver;

import model.response.SearchResponse;
import model.signature.DateSignatureModel;

import rx.Subscriber;

/**
 * Receives the image search result, hides the progress shown when the search began, and routes the
 * response by the type of its date signature.
 */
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
        // Every failure gets the same toast, and the progress dialog is still closed.
        JUtils.Toast("网络繁忙，请重试");
        callback.activity.hideProgress();
    }

    @Override
    public void onNext(Object searchResponse1) {
        SearchResponse searchResponse = (SearchResponse) searchResponse1;
        callback.activity.hideProgress();
        DateSignatureModel signature = DateSignatureModel.of(searchResponse.date);
        // A null signature, or a type outside 0 to 2, closes the progress but saves nothing.
        if (signature != null) {
            switch (signature.type) {
                case 0:
                    ImageSaver.saveToAlbum(callback.activity, searchResponse);
                    break;
                case 1:
                    ImageSaver.saveToCollect(callback.activity, searchResponse);
                    break;
                case 2:
                    ImageSaver.saveToCloud(callback.activity, searchResponse);
                    break;
            }
        }
    }
}
