/*
 * Handles one image search attempt for a keyword. A non-empty result shows a randomly picked
 * image. An error or an empty result calls loadImages again with the retry count raised by one,
 * and this subscriber sets no limit on retries itself.
 */
package app.search.result;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivityPresenter;

import java.util.List;
import java.util.Random;

import rx.Subscriber;

public class ImageSearchSubscriber extends Subscriber {
    public final SearchResultActivityPresenter presenter;
    public final int retryCount;
    public final String keyword;

    public ImageSearchSubscriber(SearchResultActivityPresenter presenter, int retryCount, String keyword) {
        this.presenter = presenter;
        this.retryCount = retryCount;
        this.keyword = keyword;
    }

    @Override
    public void onError(Throwable throwable) {
        // No error is shown; the attempt is repeated, so attempt 0 failing starts attempt 1.
        presenter.loadImages(keyword, retryCount + 1);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object o) {

        List<NetImage> list = (List<NetImage>) o;
        // A null or empty list is treated like an error and retried.
        if (list != null && list.size() > 0) {
            // A random item supplies the URL, the thumbnail and the image that is shown.
            NetImage item = list.get(new Random().nextInt(list.size()));
            // The large image URL is used for the image URL, the thumbnail and the loaded image,
            // and the source is marked "net".
            presenter.getView().setImageUrl(item.getLargeImg());
            presenter.getView().setSource("net");
            presenter.getView().setThumbnail(item.getLargeImg());
            presenter.loadImageInto(item.getLargeImg(), presenter.getView().getImageView());
            presenter.loadImageInto(item.getLargeImg(), presenter.getView().getImageView());
        } else {
            presenter.loadImages(keyword, retryCount + 1);
        }
    }
}
