/*
 * Loads the account's collected images from Bmob and handles selection over them. onCreate starts
 * the first query. onRefresh fetches up to 500 CollectImg rows, turns each into a NetImageImpl
 * carrying its type and passes the list to CollectListCallback, showing the empty view when there
 * are none. items is the list that clicks, selection and showList work on. A click opens items in
 * ShowCollectLargeImgActivity at the clicked position unless sharing is on.
 */
package com.syravia.android.searchpicturetool.user.collect;

import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.CollectImg;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.NetImageImpl;

import java.util.ArrayList;
import java.util.List;

import app.collect.item.CollectListCallback;
import app.search.picture.ImageActions;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

/**
 * Presenter of the collected-image list: the account's CollectImg rows in the Bmob backend, newest
 * first (the account is the signed-in user, else this installation).
 */
public class CollectListPresenter extends BaseListFragmentPresenter<CollectListFragment, NetImage> {
    public ArrayList<NetImage> items = new ArrayList<>();

    @Override
    public void onCreate(CollectListFragment fragment, Bundle b) {
        // The query runs from onCreate; its result arrives later, in done.
        onRefresh();
    }

    @Override
    public void onCreateView(CollectListFragment v) {
        // Set first, since the lines below go through getView().
        view = v;
        initListViews(v);
        getView().registerNestedSwipe();
        getView().getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Outside a selection a click opens the collected images from the clicked one.
        getAdapter().setOnItemClickListener(position -> {
            // While DownloadSelectionState.sharing is set, a click opens nothing.
            if (!app.download.adapter.DownloadSelectionState.getInstance().sharing) {
                // launch stores items in the viewer presenter's static list before starting it.
                ShowCollectLargeImgActivity.launch(getView().getActivity(), position, items);
            }
        });
    }

    @Override
    public void onRefresh() {
        BmobQuery<CollectImg> query = new BmobQuery<>();
        // Rows are matched on accountId from ImageActions.getCollectAccountId.
        query.addWhereEqualTo("accountId", ImageActions.getCollectAccountId());
        // The "-" prefix sorts by createdAt descending.
        query.order("-createdAt");
        // At most 500 rows; with the newest-first order, anything older than the 500th is not
        // shown.
        query.setLimit(500);
        final CollectListCallback callback = new CollectListCallback(this);
        query.findObjects(new FindListener<CollectImg>() {
            @Override
            public void done(List<CollectImg> list, BmobException e) {
                // A Bmob error or a null list goes to the refresh subscriber's onError and ends
                // the callback.
                if (e != null || list == null) {
                    getRefreshSubscriber().onError(e);
                    return;
                }
                List<NetImage> images = new ArrayList<>();
                for (CollectImg collectImg : list) {
                    // URLs and size come straight from the row; the image type is set separately
                    // because the constructor takes none.
                    NetImageImpl image = new NetImageImpl(collectImg.largeUrl, collectImg.smallUrl, collectImg.width, collectImg.height);
                    image.setImageType(collectImg.imageType);
                    images.add(image);
                }
                // The callback gets every result, an empty one too, before the empty check below.
                callback.call(images);
                if (images.isEmpty()) {
                    getView().getListView().showEmpty();
                }
            }
        });
    }

    /** Puts items into the list. */
    public void showList() {
        // Sends items through the refresh subscriber, the same path a refresh result takes into
        // the adapter.
        getRefreshSubscriber().onNext(items);
    }

    /**
     * Sets every item's transaction flag and redraws all rows; setSelectMode sets the same flag
     * without redrawing.
     */
    public void setAllTranscation(boolean isTranscation) {
        for (NetImage item : items) {
            item.setBeginTransaction(isTranscation);
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setSelectMode(boolean isSelectMode) {
        for (NetImage item : items) {
            item.setBeginTransaction(isSelectMode);
        }
    }

    /**
     * Selects or clears every item, then redraws all rows.
     */
    public void selectAll(boolean isSelect) {
        for (NetImage item : items) {
            item.setSelected(isSelect);
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Items whose selected flag is set, in list order; an empty list when none is.
     */
    public ArrayList<NetImage> getSelectedImages() {
        ArrayList<NetImage> ret = new ArrayList<>();
        for (NetImage item : items) {
            if (item.isSelected()) {
                ret.add(item);
            }
        }
        return ret;
    }

    public ArrayList<NetImage> getSelectedCollects() {
        // Same result as getSelectedImages.
        return getSelectedImages();
    }
}
