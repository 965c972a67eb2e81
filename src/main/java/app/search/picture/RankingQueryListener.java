/*
 * Adapts a Bmob FindListener for SearchRanking rows to an Rx subscriber. The found list goes to
 * onNext on success, and a bare Throwable goes to onError when Bmob reports an exception.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.SearchRanking;

import java.util.List;

import rx.Subscriber;

public class RankingQueryListener extends FindListener<SearchRanking> {

    public final Subscriber subscriber;

    public RankingQueryListener(SearchRankingAction action, Subscriber subscriber) {
        super();
        this.subscriber = subscriber;
    }

    /**
     * Nothing here calls onCompleted, unlike ListQueryListener; an error only reports through
     * onError.
     */
    @Override
    public void done(List list, BmobException e) {
        if (e == null) {
            subscriber.onNext(list);
        } else {
            // The BmobException's message and cause are both dropped.
            subscriber.onError(new Throwable());
        }
    }
}
