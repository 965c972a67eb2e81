/*
 * Builds and runs a paged Bmob search over the table named by the presenter's image type, and
 * emits the results to the subscriber through BmobQueryCallback. A row matches when either its
 * board name or its content contains the presenter's keyword. Results are sorted by most recent
 * update first, and rows reported two or more times are dropped.
 */
package app.search.action;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.search.bmob.BaseSearchBmobPresenter;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BmobSearchQuery implements Observable.OnSubscribe<List<BaseSupportImage>> {

    public final BaseSearchBmobPresenter presenter;

    public BmobSearchQuery(final BaseSearchBmobPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(final Subscriber<? super List<BaseSupportImage>> data) {
        // The raw cast lets the subscriber be handed to BmobQueryCallback, whose field is an
        // untyped Subscriber.
        final Subscriber subscriber = (Subscriber) data;
        final String type = presenter.getImageTypeName();
        final BmobQuery<BmobObject> query1 = new BmobQuery<>(type);
        query1.addWhereContains("boardName", BaseSearchBmobPresenter.getKeyword(presenter));

        final BmobQuery<BmobObject> query2 = new BmobQuery<>(type);
        query2.addWhereContains("content", BaseSearchBmobPresenter.getKeyword(presenter));

        final List<BmobQuery<BmobObject>> queries = new ArrayList<>();
        queries.add(query1);
        queries.add(query2);

        // or语句
        final BmobQuery<BmobObject> mainQuery = new BmobQuery<>(presenter.getImageTypeName());
        mainQuery.or(queries);
        mainQuery.order("-updatedAt");
        mainQuery.addWhereLessThan("reportCount", 2);
        mainQuery.setLimit(BaseSearchBmobPresenter.getPageSize(presenter));
        final int pageSize = BaseSearchBmobPresenter.getPageSize(presenter);
        // Page is one-based: page 1 skips 0 rows, and page 3 with a page size of 20 skips 40.
        mainQuery.setSkip((presenter.page - 1) * pageSize);
        mainQuery.findObjectsByTable(new BmobQueryCallback(this, subscriber));
    }

}
