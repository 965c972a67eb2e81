/*
 * Receives the count from HotSearchCountFetcher. On success it fetches that many matching
 * RecommendCard rows, newest update first, and passes them to RandomPairFindListener. On failure
 * it reports to the stored subscriber.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;

import com.syravia.android.searchpicturetool.model.bean.RecommendCard;

import rx.Subscriber;

/**
 * 拿到热门搜索总数后，再按总数查询全部卡片
 */
public class HotSearchCountListener extends CountListener {
    public final Subscriber callback;

    /**
     * The fetcher argument is not kept; only the subscriber is stored.
     */
    public HotSearchCountListener(HotSearchCountFetcher host, Subscriber callback) {
        this.callback = callback;
    }

    @Override
    public void done(Integer count, BmobException bmobException) {
        if(bmobException == null){
            // The filters repeat those of the count query, so the limit equals the number of rows
            // this query can match.
            BmobQuery<RecommendCard> bmobQuery = new BmobQuery<>(null);
            bmobQuery.setLimit(count); // 设置为总数数量
            bmobQuery.order("-updatedAt");
            bmobQuery.addWhereEqualTo("tip", "热门搜索");
            bmobQuery.addWhereEqualTo("justType", false);
            bmobQuery.findObjects(new RandomPairFindListener(this));
        }else {
            // On failure the subscriber gets onError followed by onCompleted.
            callback.onError(new Throwable(bmobException.getMessage()));
            callback.onCompleted();
        }
    }

}
