/*
 * Bridges a banner query to an outer subscriber. Each list received becomes a wrapper list holding
 * one SearchBannerInfo, or nothing when the list is null or empty, and the outer subscriber is
 * then completed right away.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.SearchBannerInfo;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class BannerListSubscriber extends Subscriber {

    public final Subscriber subscriber;

    public BannerListSubscriber(SearchBannerAction action, Subscriber subscriber) {
        super();
        this.subscriber = subscriber;
    }

    /**
     * A failure reports an error to the outer subscriber and ends it, and it does not
     * forward the Throwable.
     */
    @Override
    public void onError(Throwable e) {
        subscriber.onError(new Throwable());
        subscriber.onCompleted();
    }

    @Override
    public void onNext(Object o) {
        final List<Object> wrapList = new ArrayList<>();
        final List bannerList = (List) o;

        // A null or empty result still emits an empty wrapper list, so the outer subscriber gets
        // onNext before completion.
        if(bannerList != null && !bannerList.isEmpty()) {
            wrapList.add(new SearchBannerInfo(17, bannerList));
        }

        subscriber.onNext(wrapList);
        subscriber.onCompleted();
    }

    /**
     * Completion of the inner source is not forwarded, since onNext and onError already end the
     * outer subscriber.
     */
    @Override
    public void onCompleted() {

    }
}
