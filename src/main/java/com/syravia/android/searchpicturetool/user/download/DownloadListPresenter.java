/*
 * Reads the download table on a background thread, hands the rows to the list, and then drives the
 * image grid. The grid is a two-column staggered layout, and each click either opens the
 * full-screen viewer or toggles the row's selection. Select-all and the selection-mode switches
 * work on the DownloadImg objects in items. The selection marks live on those objects, and
 * transcationMode decides which meaning a click has.
 */
package com.syravia.android.searchpicturetool.user.download;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.DownloadImg;

import java.util.ArrayList;
import java.util.List;

import app.download.adapter.ImageListSubscriber;
import app.search.picture.db.SearchDatabaseHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of the downloaded-image list: the rows of the download table, newest first.
 */
public class DownloadListPresenter extends BaseListFragmentPresenter<DownloadListFragment, DownloadImg>
        implements RecyclerArrayAdapter.OnItemClickListener {
    /**
     * The images that select-all, getSelectedDownloads and the viewer hand-off work on; they are
     * kept apart from the adapter's own rows.
     */
    public ArrayList<DownloadImg> items = new ArrayList<>();
    /**
     * True while the list is in selection mode; clicks then toggle a row instead of opening the
     * viewer.
     */
    public boolean transcationMode;

    @Override
    public void onCreate(DownloadListFragment fragment, Bundle b) {
        onRefresh();
    }

    @Override
    public void onCreateView(DownloadListFragment v) {
        view = v;
        initListViews(v);
        getView().registerNestedSwipe();
        // Two columns with items stacked vertically, so rows of different image heights pack
        // without gaps.
        getView().getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onRefresh() {
        // The context is taken on the calling thread; the query itself runs later on the io
        // scheduler.
        final Context context = getView().getContext();
        Observable.create(new Observable.OnSubscribe<ArrayList<DownloadImg>>() {
            @Override
            public void call(Subscriber<? super ArrayList<DownloadImg>> subscriber) {
                ArrayList<DownloadImg> downloads = new ArrayList<>();
                // Columns are read by position in the select order: 0 is the name, 1 the large
                // url, 2 the height and 3 the width. Ordering by id desc puts the newest download
                // first.
                Cursor cursor = new SearchDatabaseHelper(context).getReadableDatabase()
                        .rawQuery("select fileName,largeImgUrl,height,width from download order by id desc", null);
                while (cursor.moveToNext()) {
                    DownloadImg download = new DownloadImg();
                    download.setName(cursor.getString(0));
                    download.setLargUrl(cursor.getString(1));
                    download.height = cursor.getInt(2);
                    download.width = cursor.getInt(3);
                    downloads.add(download);
                }
                // The whole table is read before a single onNext, so the subscriber always gets
                // one complete list, which is empty when there are no downloads.
                cursor.close();
                subscriber.onNext(downloads);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ImageListSubscriber(this));
    }

    /** Puts a loaded list into the adapter. */
    public Subscriber<List<DownloadImg>> getSubject() {
        return getRefreshSubscriber();
    }

    public void hideLoading() {
        // Shows the recycler in place of whatever loading or empty view the list had up.
        getView().getListView().showRecycler();
    }

    /** In selection mode a click selects or unselects the image; else it opens the image viewer. */
    @Override
    public void onItemClick(int position) {
        if (!transcationMode) {
            // The viewer reads its images from a static holder, so the list is set there before
            // the activity starts; position picks the page to open.
            ShowDownloadlargeImgPresenter.setImages(items);
            getView().startActivity(new Intent(getView().getContext(), ShowDownloadImgActivity.class)
                    .putExtra("position", position));
            return;
        }
        // In selection mode the adapter's item at that position is toggled, and the whole list is
        // redrawn to show the new mark.
        DownloadImg download = getAdapter().getItem(position);
        download.setSelected(!download.isSelected());
        getAdapter().notifyDataSetChanged();
    }

    public void setAllTranscation(boolean isTranscation) {
        // Unlike setSelectMode, this also flags every item so its row can show the selection
        // state, then redraws.
        transcationMode = isTranscation;
        for (DownloadImg item : items) {
            item.setBeginTransaction(isTranscation);
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setSelectMode(boolean isSelectMode) {
        // Changes only how clicks are handled; items and rows are left as they are.
        transcationMode = isSelectMode;
    }

    public void selectAll(boolean isSelect) {
        // Marks or unmarks every item in items at once.
        for (DownloadImg item : items) {
            item.setSelected(isSelect);
        }
        getAdapter().notifyDataSetChanged();
    }

    public List<DownloadImg> getSelectedDownloads() {
        // A new list of the items whose selection mark is set, in list order; it is empty when
        // nothing is selected.
        List<DownloadImg> ret = new ArrayList<>();
        for (DownloadImg item : items) {
            if (item.isSelected()) {
                ret.add(item);
            }
        }
        return ret;
    }
}
