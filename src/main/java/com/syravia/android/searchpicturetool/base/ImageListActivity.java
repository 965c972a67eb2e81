/*
 * Each EventBus selection event first removes the board it put up last. When the event says images
 * are selected, it then inflates a fresh board and adds it over the content at the bottom; the two
 * kinds of board are kept apart in batchBoard and collectBoard. Collect and share hand off to
 * SaveAllItemListener as if its dialog item 0 or 1 were picked. Download moves the NetImageManager
 * selection into ImageDownloadManager's queue. Subclasses turn on the transparent status bar
 * through two overridable flags, which onPostCreate reads once.
 */
package com.syravia.android.searchpicturetool.base;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.Presenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.collect.item.CollectBoardView;
import app.download.adapter.ImageDownloadManager;
import app.download.adapter.NetImageManager;
import app.download.adapter.SelectEvent;
import app.download.adapter.SelectionEvent;
import app.imagelist.action.ClearSelectionListener;
import app.imagelist.action.CollectClickListener;
import app.imagelist.action.DownloadClickListener;
import app.imagelist.action.SaveAllItemListener;
import app.imagelist.action.ShareClickListener;
import app.statusbar2.StatusBarHelper;
import app.util.AppUtils2;

/**
 * Base of the screens that show image grids with batch actions on the images selected in
 * {@link NetImageManager}: collect, download and share. It registers the screen on EventBus in
 * onCreate (the screen unregisters in onDestroy), and draws the status bar transparent when the
 * screen asks for it. While images are being selected a board at the bottom holds the batch actions:
 * for the image lists (NetImageManager, SelectEvent) cancel, collect, download and share; for the
 * collected images (DownloadSelectionState, SelectionEvent) the CollectBoardView.
 */
public abstract class ImageListActivity<P extends Presenter> extends BaseActivity<P> {
    /**
     * The board currently added for SelectEvent, replaced on each event; collectBoard does the
     * same for SelectionEvent.
     */
    public View batchBoard;
    public View collectBoard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass must unregister in onDestroy, as RootActivity does, or EventBus keeps a
        // reference to the finished screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The content is set by now, so the transparent bar's placeholder stays in it.
        if (isStatusBarTransparent()) {
            StatusBarHelper.Builder builder = new StatusBarHelper.Builder();
            builder.statusBarMode = StatusBarHelper.BarMode.SET_TRANSPARENT;
            // fullScreen is true when the content should be drawn under the bar.
            builder.fullScreen = !shouldFitStatusBar();
            builder.build().apply(this);
        }
    }

    /**
     * A transparent status bar replaces the coloured one of BaseActivity.
     */
    @Override
    public boolean isStatusBarColorEnabled() {
        // By default both flags are off, so BaseActivity's coloured bar stays on.
        return !isStatusBarTransparent();
    }

    /**
     * The screen's floating button, if it has one.
     */
    public FloatingActionButton getFab() {
        // Null by default, so callers must check.
        return null;
    }

    public boolean isStatusBarTransparent() {
        return false;
    }

    /**
     * With a transparent bar: true keeps the content below the bar, false draws it under the bar.
     */
    public boolean shouldFitStatusBar() {
        return true;
    }

    /**
     * Collects the selected images (the batch dialog's first item).
     */
    public void beginCollectAction(View v) {
        // Calls the dialog callback directly; the dialog and the item text are passed as null, and
        // only the view and the position go in.
        new SaveAllItemListener(this, this, v).onSelection(null, v, 0, null);
    }

    /**
     * Shares the selected images (the batch dialog's second item).
     */
    public void beginShareAction(View v) {
        new SaveAllItemListener(this, this, v).onSelection(null, v, 1, null);
    }

    /**
     * Puts the selected images in the download queue and clears the selection.
     */
    public void beginDownloadAction(View v) {
        NetImageManager manager = NetImageManager.getInstance();
        // With nothing selected, the queue is left alone and only a toast shows.
        if (manager.isEmpty()) {
            Toast.makeText(this, "选中的图片为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Enqueued before reset, which clears the selection these images are read from.
        ImageDownloadManager.getInstance().enqueueNetImages(manager.images);
        manager.reset();
        Toast.makeText(this, "已添加到下载队列中下载..", Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEvent(SelectEvent event) {
        // Taking down the previous board first keeps at most one batch board on screen.
        AppUtils2.removeFromParent(batchBoard);
        // An event with selected false only takes the board down.
        if (event.selected) {
            // Inflated without a parent; addContentView below gives it full width, its own height
            // and bottom gravity.
            batchBoard = getLayoutInflater().inflate(R.layout.view_bottom_collect_page_board, null);
            batchBoard.findViewById(R.id.view_bottom_download_board_cancel_tv).setOnClickListener(new ClearSelectionListener(this));
            batchBoard.findViewById(R.id.view_bottom_download_board_collect_tv).setOnClickListener(new CollectClickListener(this));
            batchBoard.findViewById(R.id.view_bottom_download_board_confirm_tv).setOnClickListener(new DownloadClickListener(this));
            batchBoard.findViewById(R.id.view_bottom_download_board_share_tv).setOnClickListener(new ShareClickListener(this));
            addContentView(batchBoard, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectionEvent(SelectionEvent event) {
        AppUtils2.removeFromParent(collectBoard);
        if (event.selected) {
            // A new CollectBoardView each time, made for this activity.
            collectBoard = new CollectBoardView().createView(this);
            addContentView(collectBoard, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void showSnackbar(View anchor, String msg, String action, View.OnClickListener listener) {
        // Shown for the long duration, with one action button.
        Snackbar.make(anchor, msg, Snackbar.LENGTH_LONG).setAction(action, listener).show();
    }
}
