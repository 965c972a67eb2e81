/*
 * Subscriber that takes SearchRanking items, casting each one in onNext, and returns without
 * acting on items, completion or errors.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.SearchRanking;

import rx.Subscriber;

public final class SearchRankingSubscriber extends Subscriber {

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
        SearchRanking point = (SearchRanking) obj;
    }
}
