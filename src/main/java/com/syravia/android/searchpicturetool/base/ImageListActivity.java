package com.syravia.android.searchpicturetool.base;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import com.jude.beam.bijection.Presenter;

import org.greenrobot.eventbus.EventBus;

import app.download.adapter.ImageDownloadManager;
import app.download.adapter.NetImageManager;
import app.imagelist.action.SaveAllItemListener;
import app.statusbar2.StatusBarHelper;

/**
 * Base of the screens that show image grids with batch actions on the images selected in
 * {@link NetImageManager}: collect, download and share. It registers the screen on EventBus in
 * onCreate (the screen unregisters in onDestroy), and draws the status bar transparent when the
 * screen asks for it.
 */
public abstract class ImageListActivity<P extends Presenter> extends BaseActivity<P> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The content is set by now, so the transparent bar's placeholder stays in it.
        if (isStatusBarTransparent()) {
            StatusBarHelper.Builder builder = new StatusBarHelper.Builder();
            builder.statusBarMode = StatusBarHelper.BarMode.SET_TRANSPARENT;
            builder.fullScreen = !shouldFitStatusBar();
            builder.build().apply(this);
        }
    }

    /**
     * A transparent status bar replaces the coloured one of BaseActivity.
     */
    @Override
    public boolean isStatusBarColorEnabled() {
        return !isStatusBarTransparent();
    }

    /**
     * The screen's floating button, if it has one.
     */
    public FloatingActionButton getFab() {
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
        if (manager.isEmpty()) {
            Toast.makeText(this, "选中的图片为空", Toast.LENGTH_SHORT).show();
            return;
        }
        ImageDownloadManager.getInstance().enqueueNetImages(manager.images);
        manager.reset();
        Toast.makeText(this, "已添加到下载队列中下载..", Toast.LENGTH_SHORT).show();
    }

    public void showSnackbar(View anchor, String msg, String action, View.OnClickListener listener) {
        Snackbar.make(anchor, msg, Snackbar.LENGTH_LONG).setAction(action, listener).show();
    }
}
