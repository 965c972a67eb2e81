/*
 * Loads download records from the LitePal database on a background executor and hands them to the
 * fragment through a message handler. A reload starts when the view is taken, on swipe refresh, on
 * each DownloadMarker event from EventBus, and when the fragment calls loadRecords after a
 * download state change.
 */
package com.syravia.android.searchpicturetool.user.download;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;

import com.jude.beam.expansion.BeamBasePresenter;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

import app.download.adapter.DownloadMarker;
import app.imagelist.action.MessageCallback;
import app.imagelist.action.WeakMessageHandler;
import app.thread.ThreadManager;

public class DownloadRecordListPresenter extends BeamBasePresenter<DownloadRecordListFragment> implements MessageCallback, SwipeRefreshLayout.OnRefreshListener {

    public WeakMessageHandler handler;

    @Override
    public void onCreate(DownloadRecordListFragment view, Bundle savedState) {
        // Loaded lists come back through this handler into onMessage.
        handler = new WeakMessageHandler(this);
        // Registered here and unregistered in onDestroy, so events only reach a presenter that is
        // still alive.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final DownloadMarker event) {
        loadRecords();
    }


    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // What 1 is the only message sent, and it carries the ordered record list built in
                // loadRecords.
                List<ImageTable> imageTables = (List<ImageTable>) msg.obj;
                DownloadRecordListFragment view = getView();
                if (view != null) {
                    view.setImageList(imageTables);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        loadRecords();
    }

    @Override
    public void onTakeView(DownloadRecordListFragment view) {
        super.onTakeView(view);
        loadRecords();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    public void loadRecords() {
        final DownloadRecordListFragment view = getView();
        ThreadManager.executor.execute(() -> {
            List<ImageTable> imageTables = DataSupport.findAll(ImageTable.class);
            if (imageTables == null) {
                getView().recyclerView.showEmpty();
                return;
            }
            // Each record whose file is gone from filePath plus fileName is marked DOWNLOAD_NOT
            // and saved, so a deleted image is shown as not downloaded.
            for (ImageTable imageTable : imageTables) {
                File file = new File(imageTable.filePath + File.separator + imageTable.fileName);
                if (!file.exists()) {
                    imageTable.status = ImageTable.DOWNLOAD_NOT;
                    imageTable.save();
                }
            }
            // Reads the table a second time so the status changes just saved are included, ordered
            // by the timeStamp clause.
            List<ImageTable> newRexords = DataSupport.order("-timeStamp").find(ImageTable.class);
            if (newRexords != null) {
                Message message = Message.obtain();
                message.obj = newRexords;
                message.what = 1;
                handler.sendMessage(message);
            }
        });
    }
}
