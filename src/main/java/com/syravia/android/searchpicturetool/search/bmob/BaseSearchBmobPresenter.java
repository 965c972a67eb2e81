/*
 * Runs a paged image search for one image type. onCreate reads the keyword from the fragment's
 * "search" argument, wires item clicks and the footer, then calls onRefresh. Refresh and load-more
 * both build an Observable from BmobSearchQuery and map it through NetImageMapper; refresh also
 * runs ResultListCallback and ends in the framework's refresh subscriber, while load-more ends in
 * a ListSubscriber. Each of these helpers is given this presenter, and the static accessors expose
 * keyword, pageSize and the page counter through a presenter reference. Subclasses differ only in
 * the image type name they return.
 */
package com.syravia.android.searchpicturetool.search.bmob;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;
import java.util.List;

import app.search.action.BmobSearchQuery;
import app.search.action.ListSubscriber;
import app.search.action.NetImageMapper;
import app.search.action.ResultListCallback;
import app.search.action.SearchClickListener;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import rx.Observable;

public abstract class BaseSearchBmobPresenter extends BaseListFragmentPresenter<BaseSearchBmobFragment, NetImage> implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnItemLongClickListener {

    public List<NetImage> images;
    /**
     * Next page to request; onRefresh resets it to 1 before each new query.
     */
    public int page = 0;
    public int pageSize = 20;
    public String keyword;
    public View footerView;

    public static String getKeyword(BaseSearchBmobPresenter presenter) {
        return presenter.keyword;
    }

    public static int getPageSize(BaseSearchBmobPresenter presenter) {
        return presenter.pageSize;
    }

    /**
     * Post-increment: returns the stored page and leaves the next one behind, e.g. returns 3 and
     * keeps 4.
     */
    public static int getAndIncrementPage(BaseSearchBmobPresenter presenter) {
        return presenter.page++;
    }

    /**
     * Each subclass returns the simple name of one bean class, which is the only thing that
     * differs between the search screens.
     */
    public abstract String getImageTypeName();

    @Override
    public void onLoadMore() {
        // unsafeSubscribe in RxJava 1 skips the SafeSubscriber wrapper, so ListSubscriber receives
        // the events directly.
        Observable.create(new BmobSearchQuery(this))
                .map(new NetImageMapper(this)).unsafeSubscribe(new ListSubscriber(this));
    }

    @Override
    public void onCreate(BaseSearchBmobFragment fragment, Bundle savedInstanceState) {
        // The fragment must carry arguments with a "search" string; getArguments() returns null
        // without them and this line then throws.
        keyword = fragment.getArguments().getString("search");
        getAdapter().setOnItemClickListener(this);
        getFragment().getContext();
        footerView = LayoutInflater.from(getFragment().getContext()).inflate(R.layout.item_vip_nomore, null);
        footerView.setOnClickListener(new SearchClickListener(this));
        // Loads page 1 at once, so the list fills without any user action.
        onRefresh();
    }


    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, while the MiWrapper search pages from 0.
        page = 1;
        Observable.create(new BmobSearchQuery(this))
                .map(new NetImageMapper(this)).doOnNext(new ResultListCallback(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onCreateView(BaseSearchBmobFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        // Two-column vertical staggered grid, set after initListViews so this layout manager is
        // the one in effect.
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public boolean onItemLongClick(int position) {
        if (this.images.get(position) != null) {
            getFragment().getContext();
            NetImage image = this.images.get(position);
        }
        // Returning true marks the long press as consumed.
        return true;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent().putExtra("position", position);
        // The snapshot is handed over only when images is an ArrayList, because clone() is reached
        // through that type; clone() is shallow, so later changes to this list leave the detail
        // screen's list alone.
        if (images instanceof ArrayList) {
            ShowLargeImgActivityPresenter.images = (ArrayList<NetImage>) ((ArrayList<NetImage>) images).clone();
        }
        // Opens the detail screen for a result with request code 100 and the tapped position as
        // the "position" extra.
        getFragment().getActivity().startActivityForResult(intent.setClass(getFragment().getActivity(),
                ShowLargeImgActivity.class),
                100);
    }

    public void onMoreClick() {
    }

}
