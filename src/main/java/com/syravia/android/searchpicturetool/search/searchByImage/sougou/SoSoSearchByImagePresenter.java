/*
 * Drives the Sogou result list. onCreateView sets a two-column staggered grid, reads the "query"
 * argument and refreshes at once. A refresh asks loadImages for offset 0 and replaces the list
 * through SearchImageReplaceConsumer. Load-more asks from the stored offset and appends through
 * SearchImageAppendConsumer. In both cases the consumer runs on each emitted list before the
 * adapter's refresh or more subscriber gets it.
 */
package com.syravia.android.searchpicturetool.search.searchByImage.sougou;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import search.image.result.SearchImageAppendConsumer;
import search.image.result.SearchImageReplaceConsumer;

/**
 * Pages of 48 from offset. The Sogou request is not named in the code, so loadImages ends in the
 * list's error state.
 */
public class SoSoSearchByImagePresenter extends BaseListFragmentPresenter<SoSoSearchByImageFragment, NetImage> {

    /**
     * Start of the next load-more, set through loadPage; refresh ignores it and always asks for 0.
     */
    public int offset;

    public ArrayList<NetImage> imageList = new ArrayList<>();

    public String query;

    public static void loadPage(SoSoSearchByImagePresenter presenter, int offset) {
        presenter.offset = offset;
    }

    @Override
    public void onCreateView(SoSoSearchByImageFragment fragment) {
        initListViews(fragment);
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Must be read before onRefresh, which passes it on; getArguments() must be non-null here,
        // and a missing key leaves query null.
        query = fragment.getArguments().getString("query");
        onRefresh();
    }

    @Override
    public void onRefresh() {
        loadImages(query, 0).doOnNext(new SearchImageReplaceConsumer(this)).subscribe(getRefreshSubscriber());
    }

    @Override
    public void onLoadMore() {
        loadImages(query, offset).doOnNext(new SearchImageAppendConsumer(this)).subscribe(getMoreSubscriber());
    }

    public Observable<List<NetImage>> loadImages(String query, int offset) {
        return Observable.error(new UnsupportedOperationException("sogou search by image: endpoint not named in the code"));
    }
}
