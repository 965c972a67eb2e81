/*
 * Runs the collected-image pager and its actions. onCreate copies the static images into a new
 * ShowLargeImgAdapter. onCreateView clamps the start position, attaches the adapter and listens
 * for page changes, and onPageSelected keeps position and the counter in step. Each action reads
 * the bitmap of the adapter's main image view and stops with a toast when there is none. Saving
 * goes through BindingAdapters to SaveImageSubscriber, wallpaper to SetResultSubscriber and crop
 * to CropImageSubscriber.
 */
package com.syravia.android.searchpicturetool.user.collect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;

import com.jude.beam.bijection.Presenter;
import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgAdapter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.widget.PinchImageViewPager;

import java.util.ArrayList;

import app.collect.item.CollectActionClickListener;
import app.collect.item.CropImageSubscriber;
import app.collect.item.DownloadClickListener;
import app.collect.item.ProfileClickListener;
import app.collect.item.SaveImageSubscriber;
import app.collect.item.SetResultSubscriber;
import app.search.picture.ImageActions;
import app.search.picture.ImageSearchLauncher;
import app.util.AppUtils;
import imaging.core.ops.BindingAdapters;
import popup.dialog.PopupDialog;

/**
 * Presenter of the collected-image pager. The image list is static, so whoever opens the screen
 * fills it first (ShowCollectLargeImgActivity.launch); the adapter gets its own copy.
 */
public class ShowCollectLargeImgActivityPresenter extends Presenter<ShowCollectLargeImgActivity>
        implements PinchImageViewPager.OnPageChangeListener {
    /**
     * Shared by every instance; set by ShowCollectLargeImgActivity.launch and read in onCreate,
     * onCreateView, the counter and the actions.
     */
    public static ArrayList<NetImage> images;
    public ShowLargeImgAdapter adapter;
    /**
     * Index of the page on screen; every action acts on images.get(position).
     */
    public int position = 0;
    /**
     * What SaveImageSubscriber does with the saved file: 0 offers to view it (download), 1 sends
     * it to another app (share).
     */
    public int saveMode = 0;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(ShowCollectLargeImgActivity view, Bundle savedState) {
        // A screen opened without launch gets an empty list instead of a null one.
        if (images == null) {
            images = new ArrayList<>();
        }
        // ArrayList.clone is a shallow copy: the adapter gets its own list, so a later launch that
        // replaces images does not change this pager, though the NetImage objects are shared.
        adapter = new ShowLargeImgAdapter((ArrayList<NetImage>) images.clone(), view);
        // Long presses go to the activity, which opens the more dialog.
        adapter.setLongClickListener(view);
    }

    @Override
    public void onCreateView(ShowCollectLargeImgActivity view) {
        position = view.getIntent().getIntExtra("position", 0);
        // An out-of-range index, e.g. 5 with 3 images or -1, starts at page 0; with an empty list
        // every index becomes 0.
        if (position < 0 || position >= images.size()) {
            position = 0;
        }
        getView().getViewPager().setAdapter(adapter);
        adapter.setViewPager(getView().getViewPager());
        getView().getViewPager().setCurrentItem(position);
        // Registered after setCurrentItem, so the initial jump does not reach onPageSelected;
        // position is already set above.
        getView().getViewPager().setOnPageChangeListener(this);
        // The counter is 1-based: position 0 of 3 shows "1/3".
        getView().getPositionView().setText((position + 1) + "/" + images.size());
    }

    public ShowCollectLargeImgActivity getActivity() {
        return getView();
    }

    public Context getContext() {
        return getView();
    }

    public static int getSaveMode(ShowCollectLargeImgActivityPresenter presenter) {
        return presenter.saveMode;
    }

    public void downloadImage() {
        // Set before saveCurrentImage, since SaveImageSubscriber reads the mode only when the save
        // finishes.
        saveMode = 0;
        saveCurrentImage();
    }

    public void shareImage() {
        saveMode = 1;
        saveCurrentImage();
    }

    /**
     * Saves the image on screen to the download folder; SaveImageSubscriber acts on the path by
     * saveMode.
     */
    @SuppressWarnings("unchecked")
    public void saveCurrentImage() {
        Bitmap bitmap = getCurrentBitmap();
        // Stops with a toast when no BitmapDrawable is shown yet or position is past the list.
        if (bitmap == null || position >= images.size()) {
            JUtils.Toast("图片还未加载完成");
            return;
        }
        // The large image URL picks the file suffix through AppUtils.getImageSuffix and is also
        // handed to the save.
        String url = images.get(position).getLargeImg();
        BindingAdapters.saveBitmap(bitmap, getView(), AppUtils.getImageSuffix(url), url)
                .subscribe(new SaveImageSubscriber(this));
    }

    /**
     * Tells the user the image was saved, with a "查看" action for the saved file.
     */
    public void saveRecord(String message, String actionTitle, String action) {
        // The snackbar's action label is fixed; actionTitle and action go to
        // CollectActionClickListener for when it is tapped.
        getView().showDialog(message, "查看", new CollectActionClickListener(this, actionTitle, action));
    }

    /**
     * Asks whether to view the saved file in the gallery or in this app.
     */
    public void download(String action, String url) {
        // DownloadClickListener gets the saved url for the gallery choice, and
        // ProfileClickListener gets action for viewing in this app; both get the dialog.
        PopupDialog dialog = new PopupDialog(getView());
        dialog.message.setText("在相册中查看图片还是在本应用中查看？");
        dialog.addFirstButton("相册中", new DownloadClickListener(this, dialog, url));
        dialog.addSecondButton("应用中", new ProfileClickListener(this, dialog, action));
        dialog.show();
    }

    /**
     * Deletes the collect record and closes the screen with result code 100.
     */
    public void cancelCollect() {
        // Does nothing when position is past the list, e.g. with an empty list.
        if (position < images.size()) {
            // The record is found by the large image URL.
            ImageActions.deleteCollectRecord(getView(), images.get(position).getLargeImg());
            // The result is set before finish, so the caller receives 100.
            getView().setResult(100);
            getView().finish();
            JUtils.Toast("已取消收藏");
        }
    }

    @SuppressWarnings("unchecked")
    public void setAsWallpaper() {
        Bitmap bitmap = getCurrentBitmap();
        if (bitmap == null) {
            JUtils.Toast("图片还未加载完成");
            return;
        }
        // The loading dialog is shown before the asynchronous apply starts; SetResultSubscriber
        // receives the outcome.
        getView().showLoadingDialog("正在设置壁纸...");
        BindingAdapters.applyBitmap(bitmap, getView()).subscribe(new SetResultSubscriber(this));
    }

    @SuppressWarnings("unchecked")
    public void cropImage() {
        Bitmap bitmap = getCurrentBitmap();
        if (bitmap == null) {
            JUtils.Toast("该图片不支持剪辑");
            return;
        }
        // unsafeSubscribe skips RxJava's SafeSubscriber wrapper, so CropImageSubscriber gets the
        // events without the automatic unsubscribe after a terminal event.
        BindingAdapters.cropBitmap(getView(), bitmap).unsafeSubscribe(new CropImageSubscriber(this));
    }

    public void searchImage() {
        Bitmap bitmap = getCurrentBitmap();
        if (bitmap == null) {
            JUtils.Toast("图片还未加载完成");
            return;
        }
        // The bitmap itself is passed, not its URL; the third argument is null.
        ImageSearchLauncher.showEngineChooser(getView(), bitmap, null);
    }

    public void setImageUri(Uri uri) {
        // Changes only what the main image view shows; the entry in images keeps its old URL.
        adapter.getMainImageView().setImageURI(uri);
    }

    /**
     * Returns null when nothing is shown yet or the drawable is not a BitmapDrawable.
     */
    public Bitmap getCurrentBitmap() {
        // A drawable of another kind yields null, and every caller then shows a toast instead of
        // acting.
        return adapter.getMainImageView() != null && adapter.getMainImageView().getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) adapter.getMainImageView().getDrawable()).getBitmap() : null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps position in step with swipes, so every action and the counter follow the page on
        // screen.
        this.position = position;
        getView().getPositionView().setText((position + 1) + "/" + images.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
