/*
 * Loads the user's collected search tips into a list page and manages their edit and selection
 * state. onRefresh reads the tips on an IO thread through CollectTipLoader, maps the result on the
 * main thread with TipListMapper, and hands it to the base class's refresh subscriber. The public
 * items list is shared by the bulk operations. setAllTranscation, selectAll and getSelectedTips
 * walk that list, act only on CollectSearchTip entries, and ignore any other objects in it.
 */
package com.syravia.android.searchpicturetool.user.tip;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import storage.tip.loader.CollectTipLoader;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import com.jude.utils.JUtils;
import app.user.collect.tip.TipCloseListener;
import app.user.collect.tip.TipListMapper;
import com.search.picture.app.widget.notice.NoticeHeader;

public class CollectTipFragmentPresenter extends BaseListFragmentPresenter<CollectTipFragment, Object> {
    /**
     * Current edit state; setAllTranscation compares against it to skip redundant passes.
     */
    public boolean transcationMode;
    public NoticeHeader noticeDialog;
    /**
     * Mixed list walked by the bulk methods; only CollectSearchTip entries in it are read or
     * changed.
     */
    public List<Object> items;

    @Override
    public void onRefresh() {
        // The context is read before subscribing, so the loader on the IO thread gets it without
        // touching the view there.
        Context context = getView().getContext();
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            CollectTipLoader.loadTips(context, subscriber);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new TipListMapper(this)).subscribe(getRefreshSubscriber());
    }


    @Override
    public void onCreate(CollectTipFragment fragment, Bundle b) {
        onRefresh();
    }

    /**
     * Returns early when the state is unchanged; otherwise it flags every tip and redraws the
     * whole adapter.
     */
    public void setAllTranscation(boolean isTranscation) {
        if (transcationMode == isTranscation) {
            return;
        }
        transcationMode = isTranscation;
        for (Object item : items) {
            if (item instanceof CollectSearchTip) {
                ((CollectSearchTip) item).setTranscation(isTranscation);
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Only records the flag, so a later setAllTranscation with the same value returns without
     * touching any item.
     */
    public void setSelectMode(boolean isSelectMode) {
        transcationMode = isSelectMode;
    }

    public void showCollectTipNotice() {
        // Once the shared preference "collectTipNotice" is true, the notice is never shown.
        if (JUtils.getSharedPreference().getBoolean("collectTipNotice", false)) {
            return;
        }
        // The null check means at most one notice header is added to the adapter per presenter.
        if (noticeDialog == null) {
            noticeDialog = new NoticeHeader();
            NoticeHeader collectTipNoticeDialog = noticeDialog;
            collectTipNoticeDialog.showButton = true;
            collectTipNoticeDialog.message = "收藏标签为应用缓存,应用卸载重装即会消失";
            collectTipNoticeDialog.buttonText = "知道了";
            collectTipNoticeDialog.onButtonClick = new TipCloseListener(this);
            getAdapter().addHeader(noticeDialog);
        }
    }

    /**
     * Returns every CollectSearchTip in items in list order; non-tip entries are skipped.
     */
    public ArrayList<CollectSearchTip> getSelectedTips() {
        ArrayList<CollectSearchTip> ret = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof CollectSearchTip) {
                ret.add((CollectSearchTip) item);
            }
        }
        return ret;
    }

    @Override
    public void onCreateView(CollectTipFragment v) {
        view = v;
        initListViews(v);
        getView().registerNestedSwipe();
        // Two-column vertical staggered grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        v.getListView().getRecyclerView().setHasFixedSize(true);
        getView().getListView().setLayoutManager(layoutManager);
    }

    /**
     * Applies the same selected flag to every tip, then redraws the whole list.
     */
    public void selectAll(boolean isSelect) {
        for (Object item : items) {
            if (item instanceof CollectSearchTip) {
                ((CollectSearchTip) item).setSelected(isSelect);
            }
        }
        getAdapter().notifyDataSetChanged();
    }
}
