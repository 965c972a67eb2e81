/*
 * Rx source that builds one Bmob page query for cover records from a page size, an order mode and
 * a 1-based page index. It hands the result to a listener bound to the subscriber.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import java.util.List;
import java.util.Random;

import app.base.config.AppConfig;
import com.jude.utils.JUtils;

import rx.Observable;
import rx.Subscriber;

public final class CoverQuery implements Observable.OnSubscribe<List> {
    public final int pageSize;
    public final int orderType;
    public final int pageIndex;

    public CoverQuery(int pageSize, int orderType, int page) {
        this.pageSize = pageSize;
        this.orderType = orderType;
        this.pageIndex = page;
    }

    /**
     * Modes 0, 1, 3 and 4 skip (pageIndex-1)*pageSize records, so page 3 with a size of 20 starts
     * at record 40. Any other mode number adds neither order nor skip, leaving only the limit.
     */
    @Override public void call(Subscriber<? super List> subscriber) {
        BmobQuery query = new BmobQuery<>(null);
        query.setLimit(pageSize);
        if (orderType == 0){
            AppConfig.track("ORDER_CREATED_AT");
            query.order("-createdAt");
            query.setSkip((pageIndex-1)*pageSize);
        }else if (orderType == 1){
            AppConfig.track("ORDER_UPDATE_AT");
            query.order("-updatedAt");
            query.setSkip((pageIndex-1)*pageSize);
        }
        else if (orderType == 2){
            AppConfig.track("ORDER_RANDOM");
            //随机跳过的条数比记录的封面总数少50
            query.order("-createdAt");
            // The cached count defaults to 2000, which gives a skip in 0..1949. nextInt needs a
            // positive bound, so the stored count must exceed 50.
            int countServer = JUtils.getSharedPreference().getInt("ORANGE_COVER_COUNT",2000);
            query.setSkip(new Random().nextInt(countServer - 50));
        }
        else if (orderType == 3){
            AppConfig.track("ORDER_CREATED_AT");
            query.order("-createdAt");
            query.addWhereEqualTo("tag","w");
            query.setSkip((pageIndex-1)*pageSize);
        }
        else if (orderType == 4){
            AppConfig.track("ORDER_CREATED_AT");
            query.order("-createdAt");
            query.addWhereEqualTo("tag","d");
            query.setSkip((pageIndex-1)*pageSize);
        }
        query.findObjects(new CoverListListener(this, subscriber));
    }
}
