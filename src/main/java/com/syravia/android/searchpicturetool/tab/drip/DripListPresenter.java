/*
 * Pages through Drip results for the sort and list given in the fragment arguments, 30 items per
 * request, shown in two columns. onRefresh resets page to 1 and loads through
 * DripListLoadCallback. onLoadMore reuses the current page with DripListRefreshCallback, and
 * nextPage is the shared way to advance it. A tap copies every loaded item into
 * ShowLargeImgActivityPresenter.images and opens the large-image screen for a result.
 */
package com.syravia.android.searchpicturetool.tab.drip;

import android.content.Intent;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.DripResult;

import java.util.ArrayList;

import app.tab.drip.callback.DripListLoadCallback;
import app.tab.drip.callback.DripListRefreshCallback;
import data.remote.request.BindingAdapters;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import android.support.v7.widget.StaggeredGridLayoutManager;

public class DripListPresenter extends BaseListFragmentPresenter<DripListFragment, DripResult> implements RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Page sent by the next request. onRefresh sets it to 1 and nextPage raises it.
     */
    public int page;
    public String sort;
    public String list;

    @Override
    public void onCreate(DripListFragment fragment, Bundle savedState) {
        // Both arguments are read before the first refresh because the request needs them, so the
        // fragment must have been given an arguments Bundle.
        sort = getFragment().getArguments().getString("sort");
        list = getFragment().getArguments().getString("list");
        onRefresh();
        getAdapter().setOnItemClickListener(this);

    }

    @Override
    public void onDestroy() {
    }


    @Override
    public void onCreateView(DripListFragment view) {
        super.onCreateView(view);

        getFragment().registerNestedSwipe();

        // set result list shows 2 columns
        view.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent().putExtra("position", position);

        // The list reaches the viewer through a static field, not the intent. Copying it keeps
        // later adapter changes out of the viewer's list.
        ShowLargeImgActivityPresenter.images = new ArrayList<>(getAdapter().getAllData());

        getFragment().getActivity().startActivityForResult(intent.setClass(getFragment().getContext(), ShowLargeImgActivity.class), 100);
    }

    @Override
    public void onRefresh() {
        page = 1;
        BindingAdapters.requestDrip(sort, list, 30, page, "YOUR_DRIP_API_KEY")

                .doOnNext(new DripListLoadCallback(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onLoadMore() {
        BindingAdapters.requestDrip(sort, list, 30, page, "YOUR_DRIP_API_KEY")

                .doOnNext(new DripListRefreshCallback(this))
                .subscribe(getMoreSubscriber());
    }

    public static void nextPage(DripListPresenter presenter) {
        presenter.page++;
    }


}
