package app.search.picture;

import data.binding.BindingAdapters;

import rx.Observable;
import rx.Subscriber;

public final class SearchBannerAction implements Observable.OnSubscribe {

    public final String keyword;

    public SearchBannerAction(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void call(final Object o) {

        final Subscriber subscriber = (Subscriber) o;
        // Requests with arguments 10 and 0 for this keyword, and BannerListSubscriber forwards the
        // result to the caller's subscriber.
        BindingAdapters.searchBanners(10, 0, keyword).subscribe(new BannerListSubscriber(this, subscriber));

    }
}
