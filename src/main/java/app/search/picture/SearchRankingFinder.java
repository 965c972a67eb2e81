/*
 * Bmob find callback that emits one SearchRanking per lookup: the first match if there is one,
 * otherwise a new unsaved ranking with count 0 and the searched tip.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.SearchRanking;

import java.util.List;

import rx.Subscriber;

public final class SearchRankingFinder extends FindListener<SearchRanking> {
    
    public final Subscriber subscriber;
    public final String tip;
    
    public SearchRankingFinder(final Subscriber subscriber, final String tip) {
        this.subscriber = subscriber;
        this.tip = tip;
    }
    
    @Override
    public void done(List list, BmobException e) {
        if (e == null) {
            if (list != null && list.size() > 0) {
                // Only the first match is used; any further records for the same tip are ignored.
                subscriber.onNext(list.get(0));
            } else {
                SearchRanking item = new SearchRanking();
                item.setSearchCount(0);
                item.setSearchTip(tip);
                subscriber.onNext(item);
            }
        } else {
            // An error passes on only the Bmob message text, and neither branch calls onCompleted.
            subscriber.onError(new Throwable(e.getMessage()));
        }
    }
    
}
