/*
 * Builds the search start page as a 4-column grid of mixed items, and edits that list in place as
 * the user acts on it. attachView installs the grid and SearchSpanSizeLookup, which sizes each
 * cell by item type, then calls loadSearchData. loadSearchData chains the banner, plugin, history,
 * ranking and recent-search loads so that each stage starts from the previous one's emission.
 * removeItem, clearHistory and expandRankings change the adapter's items list directly and send
 * RecyclerView change notices, and history deletions are written to the database on the io
 * scheduler.
 */
package com.syravia.android.searchpicturetool.search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;

import com.syravia.android.searchpicturetool.base.BaseListActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.HistoryTip;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;
import com.syravia.android.searchpicturetool.model.bean.SearchRankingFooter;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import common.util.search.BindingAdapters;

import app.search.picture.db.ClearHistoryAction;
import app.search.picture.db.DeleteHistoryTipAction;
import app.search.picture.db.QuietSubscriber;
import app.search.picture.db.SilentSubscriber;
import app.search.picture.CollectTipsMapper;
import app.search.picture.HistoryListMapper;
import app.search.picture.RandomRankingFilter;
import app.search.picture.SearchBannerAction;
import app.search.picture.SearchRankingAction;
import app.search.picture.SearchDbQueryTask;
import app.plugin.collect.HeaderFooterAppender;
import app.plugin.collect.PluginListMapper;
import com.app.search.picture.plugin.collect.PluginStore;
import app.plugin.collect.SearchPagePluginMapper;

public class SearchActivityPresenter extends BaseListActivityPresenter<SearchActivity, SearchBaseInfo> {

    @Override
    public void onRefresh() {
        // A refresh passes false, which loadSearchData forwards only to SearchRankingAction.
        loadSearchData(false);
    }

    @Override
    public void attachView(SearchActivity view) {
        this.view = view;
        viewDelegate.attach(view);
        bindEmptyAndErrorViews(view);
        // The layout manager and span lookup are set before the first load, so items arrive into a
        // grid that already knows each type's width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setSpanSizeLookup(new SearchSpanSizeLookup());
        getActivity().getRecyclerView().setLayoutManager(gridLayoutManager);
        loadSearchData(false);
    }

    public void removeItem(int position) {
        // Negative positions, such as the -1 that RecyclerView reports for a view no longer bound,
        // are ignored.
        if (position < 0) {
            return;
        }
        // Only history tips have a database row; other item kinds are just dropped from the list.
        if (getAdapter().items.get(position) instanceof HistoryTip) {
            Context context = getActivity();
            String content = ((HistoryTip) getAdapter().items.get(position)).getTip();
            // The delete runs on the io scheduler, and SilentSubscriber receives its outcome; the
            // list below is updated right away without waiting for it.
            Observable.create(new DeleteHistoryTipAction(context, content)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SilentSubscriber());
        }
        getAdapter().notifyItemRangeRemoved(position, 1);
        getAdapter().items.remove(position);
    }


    public void clearHistory(int position) {
        Context context = getActivity();
        // Clears every stored history entry in the background, while the loop below removes the
        // history rows that are on screen.
        Observable.create(new ClearHistoryAction(context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new QuietSubscriber());
        // Walking from position down to 0 keeps the indices of the items not yet visited valid,
        // because each removal only shifts items above i. Every type 1 item at or before position
        // is removed; items after it are not checked.
        for (int i = position; i >= 0; i--) {
            if (getAdapter().getItem(i).getType() == 1) {
                getAdapter().notifyItemRangeRemoved(i, 1);
                getAdapter().items.remove(i);
            }
        }
        getActivity().getSearchBar().clearFocus();
    }

    public void expandRankings(int position) {
        // Rows other than a ranking footer are ignored.
        if (getAdapter().items.get(position) instanceof SearchRankingFooter) {
            SearchRankingFooter footer = (SearchRankingFooter) getAdapter().items.get(position);
            // The footer's notice text becomes a single space once its rankings are shown.
            footer.setNotice(" ");
            // The hidden rankings go in before the footer and push it down: a footer at 10 with 5
            // rankings ends up at 15, and that row is redrawn to show the new notice.
            getAdapter().notifyItemRangeInserted(position, footer.getSearchRankings().size());
            getAdapter().items.addAll(position, footer.getSearchRankings());
            getAdapter().notifyItemChanged(position + footer.getSearchRankings().size());
            getActivity().getSearchBar().clearFocus();
        }
    }

    public void loadSearchData(boolean search) {
        // Each nested doOnNext subscribes the next load whenever the stage around it emits:
        // banner, then plugins, then history from the database, then rankings, then recorded
        // searches mapped by CollectTipsMapper. Inner stages report errors through errorAction(),
        // and the outermost stage reports through failureAction().
        Observable.create(new SearchBannerAction("活动"))
                .doOnNext(searchBaseInfos ->
                        PluginStore.loadSearchPlugins(true, 8, null, false).flatMap(new PluginListMapper()).map(new SearchPagePluginMapper()).toList().map(new HeaderFooterAppender()).doOnNext(searchPlugins -> {
                            Context context = getActivity();
                            Observable.create(new SearchDbQueryTask(context)).
                                    map(new HistoryListMapper()).
                                    subscribeOn(Schedulers.io()).
                                    observeOn(AndroidSchedulers.mainThread()).doOnNext(historyContent -> {
                                        Context context1 = getActivity();
                                        // Rankings pass through RandomRankingFilter and
                                        // BindingAdapters.filterList, then are copied into a fresh
                                        // ArrayList before moving to the main thread.
                                        Observable.create(new SearchRankingAction(search)).
                                                map(new RandomRankingFilter()).
                                                doOnNext(BindingAdapters::filterList).
                                                map(rankings -> new ArrayList((java.util.List) rankings)).
                                                subscribeOn(Schedulers.io()).
                                                observeOn(AndroidSchedulers.mainThread()).
                                                doOnNext(app -> {
                                                    Context context11 = getActivity();
                                                    Observable.create(subscriber -> {
                                                        BindingAdapters.recordSearch(context11, subscriber);
                                                    }).
                                                            map(new CollectTipsMapper()).
                                                            subscribeOn(Schedulers.io()).
                                                            observeOn(AndroidSchedulers.mainThread()).
                                                            subscribe(errorAction());
                                                }).
                                                subscribe(errorAction());

                                    }).
                                    subscribe(errorAction());
                        }).
                                subscribe(errorAction()))
                .subscribe(failureAction());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning activity reloads the page, whatever the request or result code.
        onRefresh();
    }

    /**
     * Splits the 4-span row by item type: types 4, 7, 8, 10, 11, 12 and 13 take 2 spans (two per
     * row), and type 14 takes 1 (four per row). Any other type, or any position at or past
     * getItemCount, takes the full row of 4.
     */
    public class SearchSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            if (position < getAdapter().getItemCount()) {
                if (getAdapter().items.get(position).getType() == 4
                        || getAdapter().items.get(position).getType() == 10
                        || getAdapter().items.get(position).getType() == 12
                        || getAdapter().items.get(position).getType() == 13
                        || getAdapter().items.get(position).getType() == 11
                        || getAdapter().items.get(position).getType() == 8
                        || getAdapter().items.get(position).getType() == 7) {
                    return 2;
                }
                if (getAdapter().items.get(position).getType() == 14) {
                    return 1;
                }
                //是其他的 default返回4
                return 4;
            } else {
                return 4;
            }

        }
    }

}
