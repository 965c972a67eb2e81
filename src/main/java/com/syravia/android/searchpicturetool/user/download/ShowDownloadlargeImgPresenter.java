/*
 * Drives the full-screen view of downloaded images: it builds the pager adapter, keeps the current
 * page index and acts on the current image. The image list is a static field filled through
 * setImages and cleared in onDestroy, so all instances share it. Delete, search and share actions
 * read the image at currentPosition, which onPageSelected updates as the user swipes.
 */
package com.syravia.android.searchpicturetool.user.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.model.bean.DownloadImg;
import com.syravia.android.searchpicturetool.widget.PinchImageViewPager;

import java.io.File;
import java.util.ArrayList;

import com.jude.beam.bijection.Presenter;
import app.search.picture.ImageActions;
import app.search.picture.ImageSearchLauncher;
import app.download.adapter.DeleteAndScanTask;
import app.download.adapter.DownloadSubscriber;
import app.download.adapter.LocalImageCheckTask;
import app.util.AppUtils;

/**
 * Description: 显示下载的图片的详情
 */

public class ShowDownloadlargeImgPresenter extends Presenter<ShowDownloadImgActivity> implements
        PinchImageViewPager.OnPageChangeListener {
    public int currentPosition = 0;
    public static ArrayList<DownloadImg> images = new ArrayList<>();
    public ShowDownloadLargeImgAdapter adapter;

    public ShowDownloadlargeImgPresenter() {
        new DownloadSubscriber(this);
    }

    @Override
    public void onCreate(ShowDownloadImgActivity view, Bundle savedState) {
        // The start index comes from the intent's "position" extra; a value of 0 or less, or one
        // past the end, falls back to 0, so position 5 with three images opens the first one.
        currentPosition = getView().getIntent().getIntExtra("position", 0);
        if (currentPosition <= 0 || currentPosition >= images.size()) {
            currentPosition = 0;
        }
        adapter = new ShowDownloadLargeImgAdapter(images, getView());
        adapter.setLongClickListener(getView());
    }

    @Override
    public void onTakeView(ShowDownloadImgActivity view) {
        super.onTakeView(view);
        getView().getViewPager().setAdapter(adapter);
        adapter.setViewPager(getView().getViewPager());
        if (currentPosition >= 0 && currentPosition <= adapter.getCount()) {
            getView().getViewPager().setCurrentItem(currentPosition);
        }
        getView().getViewPager().setOnPageChangeListener(this);
        // Shows a one-based counter, e.g. "1/3" for the first of three images.
        getView().getPageIndexView().setText((currentPosition + 1) + "/" + images.size());

    }

    @Override
    public void onDestroy() {
        images.clear();
    }


    public void selectAndFinish() {
        // Deletes the file on a new thread when it exists, removes its download record, then
        // finishes with result code 100.
        if (currentPosition >= 0 && currentPosition < images.size()) {

            File file = new File(images.get(currentPosition).getName());
            if (file.exists()) {
                new Thread(new DeleteAndScanTask(this, file)).start();
            }
            ImageActions.deleteDownloadRecord(getView(), images.get(currentPosition).getName());

            getView().setResult(100);
            getView().finish();
        }
    }

    public void saveImage() {
        // Hands the current bitmap to the search engine chooser when the page shows one; otherwise
        // only the file path is passed.
        if (images == null || images.get(currentPosition) == null) {
            return;
        }

        Bitmap currentBitmap = getCurrentBitmap();
        if (currentBitmap != null) {
            ImageSearchLauncher.showEngineChooser(getView(), currentBitmap, null);
        } else {
            ImageSearchLauncher.showEngineChooser((Context) getView(), (Bitmap) null, images.get(currentPosition).getName());
        }

    }

    public void shareImage() {
        if (images == null || currentPosition >= images.size() || images.get(currentPosition) == null) {
            return;
        }
        // The check runs on a new thread through LocalImageCheckTask, which receives this
        // presenter.
        new Thread(new LocalImageCheckTask(this)).start();

    }

    public void openInOtherApp() {
        AppUtils.sendLocalImage(images.get(currentPosition).getName(), getView());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        getView().getPageIndexView().setText((position + 1) + "/" + images.size());
        // Keeps later actions on the visible page.
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public Bitmap getCurrentBitmap() {
        Bitmap currentBitmap = null;
        // Only a BitmapDrawable in the current PinchImageView yields a bitmap; any other or
        // missing drawable gives null, and saveImage then falls back to the path.
        if (adapter.getCurrentImageView() != null && adapter.getCurrentImageView().getDrawable() != null && adapter.getCurrentImageView().getDrawable() instanceof BitmapDrawable) {
            currentBitmap = ((BitmapDrawable) adapter.getCurrentImageView().getDrawable()).getBitmap();
        }
        return currentBitmap;
    }

    public static void setImages(ArrayList<DownloadImg> images) {
        // A null argument becomes an empty list and any other list is copied, so the field is
        // never null after this call.
        if (images == null) {
            ShowDownloadlargeImgPresenter.images = new ArrayList<>();
        } else {
            ShowDownloadlargeImgPresenter.images = new ArrayList<>(images);
        }
    }

    public static int getCurrentPosition(ShowDownloadlargeImgPresenter presenter) {
        return presenter.currentPosition;
    }

    public ShowDownloadImgActivity getActivity() {
        return getView();
    }

}
