/*
 * On subscribe, runs BindingAdapters.queryByTag with the stored keyword and feeds its results
 * through BannerListSubscriber, which wraps them and completes the caller's subscriber.
 */
package app.search.picture;

import binding.adapter.common.BindingAdapters;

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
        BindingAdapters.queryByTag(10, 0, keyword).subscribe(new BannerListSubscriber(this, subscriber));

    }
}
