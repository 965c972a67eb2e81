/*
 * Lists the stored download records and lets the user check some and queue them for download
 * again. onCreateView builds the list and joins the ImageDownloadManager singleton's listener
 * list, so any download state change makes the presenter reload; onDestroy leaves that list. The
 * presenter pushes each loaded list in through setImageList.
 */
package com.syravia.android.searchpicturetool.user.download;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.BeamFragment;
import com.jude.easyrecyclerview.EasyRecyclerView;
import android.support.v7.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import com.jude.beam.bijection.RequiresPresenter;
import app.download.adapter.DownloadAdapter;
import app.download.adapter.DownloadItemSpaceDecoration;
import app.download.adapter.ImageDownloadManager;

@RequiresPresenter(DownloadRecordListPresenter.class)
@SuppressLint("ValidFragment")
public class DownloadRecordListFragment extends BeamFragment<DownloadRecordListPresenter> implements ImageDownloadManager.DownloadStateListener {

    public EasyRecyclerView recyclerView;
    public DownloadAdapter adapter;

    @SuppressLint("ValidFragment")
    public DownloadRecordListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.include_recycler_view, container, false);

        recyclerView = (EasyRecyclerView) rootView.findViewById(R.id.recycler_view);
        // The presenter is the swipe-refresh listener, so a pull reloads the records from the
        // database.
        recyclerView.setRefreshListener(getPresenter());
        recyclerView.setEmptyView(R.layout.view_empty_user);//设置没有内容的默认View
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置间隔
        recyclerView.addItemDecoration(new DownloadItemSpaceDecoration(this));
        recyclerView.setAdapter(adapter = new DownloadAdapter(getContext()));

        // 注册下载监听器
        ImageDownloadManager manager = ImageDownloadManager.getInstance();
        // The shared listener list may still be null, so it is created before this fragment joins
        // it.
        if (manager.listeners == null) {
            manager.listeners = new ArrayList<>();
        }
        // Registered on view creation unless already present; it is removed only in onDestroy, so a
        // recreated view does not add the same fragment again.
        if (!manager.listeners.contains(this)) {
            manager.listeners.add(this);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 取消监听器
        List<ImageDownloadManager.DownloadStateListener> listener = ImageDownloadManager.getInstance().listeners;
        if (listener != null) {
            listener.remove(this);
        }
    }

    /**
     * Replaces all items, so each reload shows exactly the presenter's list; calls made before
     * onCreateView are dropped.
     */
    public void setImageList(List<ImageTable> imageTables) {
        if (adapter != null) {
            // 原来的 item 全部清除
            adapter.clear();
            adapter.addAll(imageTables);
        }
    }

    public void setAllChecked(boolean allChecked) {
        for (ImageTable imageTable : adapter.getAllData()) {
            if (imageTable != null) {
                // Sets the unsaved checked field to 1 or 0 on every record, then one
                // notifyDataSetChanged redraws all rows.
                imageTable.checked = allChecked ? 1 : 0;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        // Only stores the mode as 1 or 0; no redraw is triggered here.
        adapter.selectionMode = editMode ? 1 : 0;
    }

    public boolean removeChecked() {
        // Checked records go to the download manager in one enqueueAll call; for example two
        // checked of five queues two and returns true, while none checked makes no call and
        // returns false.
        List<ImageTable> willAdd = new ArrayList<>();
        for (ImageTable imageTable : adapter.getAllData()) {
            if (imageTable.checked == 1) {
                willAdd.add(imageTable);
            }
        }
        if (willAdd.size() > 0) {
            // 重新执行下载任务
            ImageDownloadManager.getInstance().enqueueAll(willAdd);
        }

        return willAdd.size() > 0;
    }

    @Override
    public void onStateChanged(boolean pause) {
        // The pause flag is ignored; any state change reloads, but only once the adapter exists.
        if (adapter != null) {
            getPresenter().loadRecords();
        }
    }
}
