/*
 * onCreate reads the history type, starts the first load and sets the click handlers, and
 * onCreateView sets the list up as a two-column staggered grid. loadPage picks the source by type.
 * Refresh and load-more both load the page named by offset, ahead of Beam's subscribers: refresh
 * from 0 through HistoryReplaceListener, load-more through HistoryAppendListener. A click hands a
 * copy of images to the large viewer at the clicked index, so images must hold the rows in list
 * order.
 */
package com.syravia.android.searchpicturetool.history;

import android.content.Intent;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;
import com.syravia.android.searchpicturetool.history.model.bean.TaoTuHistory;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;
import java.util.List;

import app.history.callbacks.DeleteImageCallback;
import app.history.callbacks.HistoryAppendListener;
import app.history.callbacks.HistoryReplaceListener;
import app.record.helper.SearchRecordHelper;
import history.task.ImageHistoryQueryAction;
import android.support.v7.widget.StaggeredGridLayoutManager;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads history 20 items per page from the table the history type names (wallpaper history comes
 * from WallPaperService); a click opens the large viewer, and a long click asks before deleting.
 */
public class BrowserHistoryFragmentPresenter extends BaseListFragmentPresenter<BrowserHistoryFragment, NetImage>
        implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnItemLongClickListener {

    /**
     * 0 browse history, 1 desktop wallpaper history, 2 淘图 history.
     */
    public int historyType;
    /**
     * Zero-based page of the next load.
     */
    public int offset = 0;
    /**
     * The list a click copies into the viewer; the click index is used as a position in it.
     */
    public List<NetImage> images = new ArrayList<>();
    /**
     * Table the long-click deletion removes the row from; set by DeleteImageCallback.
     */
    public Class<?> dataClass;

    /**
     * Moves the next load one page on, for example from 0 to 1 after the first page.
     */
    public static void nextOffset(BrowserHistoryFragmentPresenter presenter) {
        presenter.offset++;
    }

    @Override
    public void onCreate(BrowserHistoryFragment fragment, Bundle savedState) {
        // Bundle.getInt gives 0 when "type" is missing, which is browse history.
        historyType = fragment.getArguments().getInt("type");
        onRefresh();
        getAdapter().setOnItemClickListener(this);
        getAdapter().setOnItemLongClickListener(this);
    }

    @Override
    public void onCreateView(BrowserHistoryFragment fragment) {
        this.fragment = fragment;
        // initListViews runs Beam's onCreateView, not this override. Nested scrolling and the grid
        // are set after it, once the list exists.
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    public Observable<List<NetImage>> loadPage(int page) {
        if (historyType == 1) {
            // Wallpaper history is queried on the io scheduler and delivered on the main thread,
            // 20 per page.
            return Observable.create(new ImageHistoryQueryAction(page, 20))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // Type 2 reads TaoTuHistory; 0 and any other value read BrowserHistory.
        return SearchRecordHelper.loadPage(historyType == 2 ? TaoTuHistory.class : BrowserHistory.class, page, 20);
    }

    @Override
    public void onRefresh() {
        // HistoryReplaceListener moves the offset on to 1 once the first page arrives.
        offset = 0;
        // doOnNext sees each page before the refresh subscriber puts it in the list.
        loadPage(offset)
                .doOnNext(new HistoryReplaceListener(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onLoadMore() {
        // offset is not reset here: after the first page it is 1, so the second page of 20 is
        // asked for.
        loadPage(offset)
                .doOnNext(new HistoryAppendListener(this))
                .subscribe(getMoreSubscriber());
    }

    @Override
    public void onItemClick(int index) {
        Intent intent = new Intent().putExtra("position", index);
        // A new list, so later changes to images do not reach the open viewer; no source extra is
        // set.
        ShowLargeImgActivityPresenter.images = new ArrayList<>(images);
        // Started for a result with request code 100, on the hosting activity.
        getView().getActivity().startActivityForResult(intent.setClass(getView().getContext(),
                ShowLargeImgActivity.class), 100);
    }

    @Override
    public boolean onItemLongClick(int index) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getView().getContext());
        builder.title("清除历史");
        builder.content("是否删除该张图片历史");
        builder.negativeText("取消");
        builder.positiveText("确定");
        builder.theme(Theme.LIGHT);
        // Deleting the item at index only runs on the positive button.
        builder.onPositive(new DeleteImageCallback(this, index));
        builder.show();
        // true marks the long press as handled.
        return true;
    }
}
