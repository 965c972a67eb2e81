/*
 * Loads DordaRia pages and lays them out in a three-column grid. onCreate triggers the first
 * loadPage(false) and onRefresh reloads with removeAll set to true; each page passes through
 * DordariaDataCallback before reaching the refresh subscriber. onCreateView stores the fragment,
 * sets up the list views and installs the grid with DordariaSpanSizeLookup, which reads the same
 * adapter the fragment uses for view types. loadDordaRiaList sends a banner query through
 * DordariaListCopier into the load-more subscriber.
 */
package com.syravia.android.searchpicturetool.tab.dordaria;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.DordaRia;
import com.syravia.android.searchpicturetool.model.bean.NewBanner;

import rx.Observable;
import app.dordaria.DordariaDataCallback;
import app.dordaria.DordariaListCopier;
import app.search.picture.BannerQuerySubscriber;
import app.search.picture.WallpaperRemote;

public class DordariaListFragmentPresenter extends BaseListFragmentPresenter<DordariaListFragment, DordaRia> {

    @Override
    public void onRefresh() {
        loadPage(true);
    }

    @Override public void onCreateView(DordariaListFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        // Three columns in total; the span sizes returned by the lookup below are counted against
        // this.
        GridLayoutManager layoutManager = new GridLayoutManager(getFragment().getContext(), 3);
        layoutManager.setSpanSizeLookup(new DordariaSpanSizeLookup());
        fragment.getListView().setLayoutManager(layoutManager);
    }

    public void loadDordaRiaList() {
        APP app = APP.instance;
        Observable.create(new BannerQuerySubscriber(false))
                .map(new DordariaListCopier(this))
                        .subscribe(getMoreSubscriber());
    }

    public void loadPage(boolean removeAll) {
        WallpaperRemote.loadDordaRiaList(removeAll)
                .doOnNext(new DordariaDataCallback(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override public void onCreate(DordariaListFragment view, Bundle savedState) {
        loadPage(false);
    }

    public class DordariaSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override public int getSpanSize(int position) {
            int spanCount;
            if (position < getAdapter().getCount()) {
                // Banners fill the whole row, while other items take getSpan()+1 columns, so a
                // span of 0 gives one column and a span of 2 gives a full row.
                spanCount = getAdapter().getItem(position) instanceof NewBanner ? 3 : getAdapter().getItem(position).getSpan()+1;
                return spanCount;
            }
            // Positions at or beyond getCount(), which the grid can still ask about, take the full
            // row of 3.
            return 3;
        }
    }
}
