/*
 * Runs a paged image search for the keyword in the "search" argument. onCreateView reads the
 * keyword and calls onRefresh, which resets to page 0 and replaces the list; onLoadMore moves to
 * the next page and appends. A size tab added as a header sets sizeType and refreshes from page 0.
 * A click opens the large-image viewer at the tapped position with a copy of results.
 */
package com.syravia.android.searchpicturetool.search.result;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.BaiduImgResult2;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;
import java.util.List;

import app.search.picture.ArrayToListMapper;
import app.search.picture.BaiduImgDataMapper;
import app.search.picture.BaiduSearchLoader;
import app.search.picture.ListCopier;
import app.search.picture.ThumbImgNonEmptyFilter;
import app.search.result.BaiduSearchAppendListener;
import app.search.result.BaiduSearchReplaceListener;
import app.search.result.BaiduSearchTab;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Baidu keyword search (m.baidu.com wise search, BaiduSearchLoader), 30 images a page. The size
 * tab's index is the request's "z" size class.
 */
public class BaiduSearchFragmentPresenter
        extends BaseListFragmentPresenter<BaiduSearchFragment, NetImage>
        implements RecyclerArrayAdapter.OnItemClickListener, BaiduSearchTab.TabSelectListener {
    public ArrayList<NetImage> results = new ArrayList<>();
    public String searchWord;
    public int sizeType = 0;
    /**
     * Zero-based page counter. It is set to 0 on each refresh and raised by one before each
     * load-more.
     */
    public int pageIndex = 0;

    /**
     * One page of results with a thumbnail, on the main thread.
     */
    public Observable<List<BaiduImgResult2.Data>> search(int page) {
        // Loads one page of 30 off the io thread, maps the response to its data array and flattens
        // it into single items. Items without a thumbnail are dropped, and the rest are gathered
        // back into one list and copied. A page can therefore deliver fewer than 30 images, or
        // none.
        return Observable.create(new BaiduSearchLoader(searchWord, sizeType, 30, page))
                .map(new BaiduImgDataMapper())
                .flatMap(new ArrayToListMapper())
                .filter(new ThumbImgNonEmptyFilter())
                .toList()
                .map(new ListCopier())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onCreate(BaiduSearchFragment view, Bundle savedInstanceState) {
        // Item clicks and the size-tab header are set up here in onCreate, before the view exists
        // and before the first load.
        getAdapter().setOnItemClickListener(this);
        BaiduSearchTab tab = new BaiduSearchTab();
        tab.listener = this;
        getAdapter().addHeader(tab);
    }

    @Override
    public void onCreateView(BaiduSearchFragment view) {
        this.view = view;
        initListViews(view);
        getView().registerNestedSwipe();
        getView().getListView().getRecyclerView().setHasFixedSize(false);
        getView().getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The keyword must be read before onRefresh, because search uses searchWord.
        searchWord = view.getArguments().getString("search");
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Reset so that every refresh, including one from a tab change, restarts at the first
        // page.
        pageIndex = 0;
        search(pageIndex).doOnNext(new BaiduSearchReplaceListener(this)).subscribe(getRefreshSubscriber());
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so the first load-more asks for page 1.
        pageIndex++;
        search(pageIndex).doOnNext(new BaiduSearchAppendListener(this)).subscribe(getMoreSubscriber());
    }

    @Override
    public void onTabSelected(int pos) {
        sizeType = pos;
        // Shows the spinner by hand, because the list config turns user refresh off.
        getView().setSwipeRefreshing(true);
        onRefresh();
    }

    @Override
    public void onItemClick(int position) {
        // position is the adapter's item position and becomes the viewer's starting image.
        Intent intent = new Intent().putExtra("position", position);
        // A shallow clone: the viewer gets its own list object, but it shares the NetImage items,
        // and it is handed over through a static field, not the intent.
        ShowLargeImgActivityPresenter.images = (ArrayList) results.clone();
        getView().getActivity().startActivityForResult(intent.setClass(getView().getContext(),
                ShowLargeImgActivity.class), 100);
    }
}
