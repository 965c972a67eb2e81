/*
 * Rx OnSubscribe that runs one paged Bmob search on the table named clazz each time it is
 * subscribed. The keyword is matched against two columns, and the rows are handed to
 * ImageQueryResultListener, which emits them as a list.
 */
package app.search.image.query;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public final class ImageSearchQuery implements Observable.OnSubscribe<List<BaseSupportImage>>{

    public final int limit;
    public final int page;
    public final String keyword;
    public final String clazz;

    public ImageSearchQuery(final String clazz, String keyword, int limit, int page){
        this.clazz = clazz;
        this.keyword = keyword;
        this.limit = limit;
        this.page = page;
    }

    //模糊查询
    //1、查询boardName
    //2、或查询content
    //3、reportCount小于2才展示
    @Override
    public void call(Subscriber<? super List<BaseSupportImage>> object) {
        // The subscriber is cast to a raw Subscriber so that it fits the listener's field type.
        final Subscriber listener = (Subscriber) object;
        BmobQuery<BaseSupportImage> barNameQuery = new BmobQuery<>(clazz);
        barNameQuery.addWhereContains("boardName",keyword);

        BmobQuery<BaseSupportImage> descriptionQuery = new BmobQuery<>(clazz);
        descriptionQuery.addWhereContains("content",keyword);

        List<BmobQuery<BaseSupportImage>> queries = new ArrayList<>();
        queries.add(barNameQuery);
        queries.add(descriptionQuery);

        // Merging the two contains queries with or matches a row when either boardName or content
        // holds the keyword. Rows are sorted newest updatedAt first.
        BmobQuery<BaseSupportImage> query = new BmobQuery<>(clazz);
        query.or(queries);
        query.order("-updatedAt");
        query.addWhereLessThan("reportCount", 2);
        query.setLimit(limit);
        // page counts from 1. For example, page 3 with limit 20 skips 40 rows and returns rows 41
        // to 60. Page 0 would give a negative skip.
        query.setSkip((page - 1) * limit);
        query.findObjectsByTable(new ImageQueryResultListener(this, listener));
    }
}
