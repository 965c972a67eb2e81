/*
 * Shows search results for one search word as a two-column staggered grid of NetImage items,
 * fetched from PinFetcher 36 at a time. onCreate reads the search word, sort order and tab flag
 * from the fragment arguments and starts the first fetch. onRefresh asks for page 1 and passes
 * results through SearchListReplaceMapper; onLoadMore asks for the page after getCurPage() and
 * passes results through SearchListAppendMapper. An optional SearchTabHolder header calls back
 * into selectTab, which changes sortOrder and refetches. Tapping an item hands a copy of images to
 * the large-image screen.
 */
package com.syravia.android.searchpicturetool.tab.huaban;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;

import android.support.v7.widget.StaggeredGridLayoutManager;
import app.search.picture.PinFetcher;
import app.huaban.search.view.SearchListAppendMapper;
import app.huaban.search.view.SearchListReplaceMapper;
import app.huaban.search.view.SearchTabHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class HuabanSearchlistPresenter extends BaseListFragmentPresenter<HuabanSearchListFragment,NetImage> implements RecyclerArrayAdapter.OnItemClickListener,
        SearchTabHolder.TabSelectListener, RecyclerArrayAdapter.OnItemLongClickListener {
    /**
     * Both values are sent unchanged with every fetch; selectTab overwrites sortOrder.
     */
    public String searchWord;
    public String sortOrder;

    /**
     * True only when the argument is exactly "true"; a missing value or "TRUE" gives false.
     */
    public boolean showSearchTab;

    @Override
    public void onRefresh() {
        // Always page 1 with a page size of 36, so a refresh starts the result list over from the
        // first page.
        PinFetcher.fetchPinsByCategory(searchWord,36, 1,sortOrder,true)
                .map(new SearchListReplaceMapper(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreateView(HuabanSearchListFragment fragment)
    {
        this.fragment=fragment;
        // Must run before getListView() is used below, since it sets up the list views this
        // presenter works on.
        initListViews(fragment);

        getFragment().registerNestedSwipe();
        // Two columns laid out vertically, so item heights may differ between columns.
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

    }

    @Override
    public boolean onItemLongClick(int position)
    {
        Context context=getFragment().getContext();
        final NetImage image = images.get(position);
        return true;

    }
    @Override
    public void onCreate(HuabanSearchListFragment fragment, Bundle savedInstanceState) {

        // getArguments() must be non-null here, or these lookups throw; onCreate also triggers the
        // first fetch.
        searchWord = fragment.getArguments().getString("search");
        sortOrder = fragment.getArguments().getString("sort");
        showSearchTab=!TextUtils.isEmpty(fragment.getArguments().getString("showSearchTab"))&&"true".equals(fragment.getArguments().getString("showSearchTab"));
        onRefresh();
        getAdapter().setOnItemClickListener(this);

        Context context=getFragment().getContext();
        if (showSearchTab)
        {
            SearchTabHolder tabHolder=new SearchTabHolder();
            tabHolder.listener=this;
            // The header is added only when showSearchTab is set, and its listener is this
            // presenter, so a tab tap lands in selectTab.
            getAdapter().addHeader(tabHolder);
        }

    }

    /**
     * Not assigned anywhere in this class; onItemClick reads and clones it, so it must be non-null
     * by the time an item is tapped.
     */
    public ArrayList<NetImage> images;

    @Override
    public void onItemClick(final  int position)
    {
        Intent intent = new Intent().putExtra("position", position);
        // clone() makes a shallow copy, so later changes to images do not alter the list the
        // detail screen was given.
        ArrayList<NetImage> arrayList = (ArrayList<NetImage>)images.clone();
        // The list goes through this static field; the intent carries only the position.
        ShowLargeImgActivityPresenter.images = arrayList;
        HuabanSearchListFragment listFragment = getFragment();
        intent.setClass(listFragment.getContext(), ShowLargeImgActivity.class);
        // Started from the host activity, so request code 100 comes back to the activity's
        // onActivityResult, not the fragment's.
        listFragment.getActivity().startActivityForResult(intent, 100);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page after the current one, e.g. getCurPage() of 2 requests page 3,
        // again 36 items.
        PinFetcher.fetchPinsByCategory(searchWord,36, getCurPage()+1,sortOrder,true)
                .map(new SearchListAppendMapper(this))
                .subscribe(getMoreSubscriber());
    }

    @Override
    public void selectTab(int index)
    {
        // Index 0 to 3 picks a sort order; any other index leaves sortOrder unchanged but still
        // refetches below.
        switch (index){
            case 0:
                sortOrder="created_at";
                break;
            case 1:
                sortOrder="hot";
                break;
            case 2:
                sortOrder="all";
                break;
            case 3:
                sortOrder="relative";
                break;
        }
        // The refresh is started in code, not by a pull gesture, so the spinner is switched on
        // here.
        getFragment().setSwipeRefreshing(true);
        this.onRefresh();

    }
}
