/*
 * Full-screen viewer for collected images. launch stores the list in the presenter's static field
 * before starting the screen for request 100. onCreate sets full screen, the layout and the
 * ButterKnife bindings, and the presenter fills the pager. The bar buttons and the more dialog
 * only forward to presenter methods. showLoadingDialog, dismissLoadingDialog and showDialog let
 * the presenter show progress and outcomes, and the crop result comes back in onActivityResult for
 * the presenter to display.
 */
package com.syravia.android.searchpicturetool.user.collect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgAdapter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.widget.PinchImageViewPager;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * The collected-image screen: a pager over ShowCollectLargeImgActivityPresenter.images with the
 * page counter and a bar for download, uncollect, share and more (wallpaper, crop, search by
 * image). A tap on the image closes it, a long press opens the more actions.
 */
@RequiresPresenter(ShowCollectLargeImgActivityPresenter.class)
public class ShowCollectLargeImgActivity extends BeamBaseActivity<ShowCollectLargeImgActivityPresenter>
        implements ShowLargeImgAdapter.LongClickListener {

    /**
     * Request code of the uCrop screen that CropImageSubscriber starts.
     */
    public static final int REQUEST_CROP = 69;

    public View rootView;
    public PinchImageViewPager viewPager;
    public TextView positionView;
    public MaterialDialog loadingDialog;

    /**
     * Opens the collected images at position; result code 100 means the image was uncollected.
     */
    public static void launch(Activity activity, int position, ArrayList<NetImage> images) {
        // Must come before the start, because the presenter's onCreate copies this list into its
        // adapter.
        ShowCollectLargeImgActivityPresenter.images = images;
        Intent intent = new Intent(activity, ShowCollectLargeImgActivity.class);
        intent.putExtra("position", position);
        // Started for a result, so the uncollect result reaches the caller's onActivityResult.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the whole viewer.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_collect_large_img);
        // Binds through ShowCollectLargeImgActivity$$ViewBinder: fills rootView, viewPager and
        // positionView and hooks the four buttons to download, collect, share and showMoreDialog.
        ButterKnife.bind(this);
    }

    /**
     * Used by the presenter to set the adapter, the start page and the page listener.
     */
    public PinchImageViewPager getViewPager() {
        return viewPager;
    }

    public TextView getPositionView() {
        return positionView;
    }

    /**
     * Bound to the collect button, yet it removes the collect record through cancelCollect.
     */
    public void collect() {
        getPresenter().cancelCollect();
    }

    public void download() {
        getPresenter().downloadImage();
    }

    public void share() {
        getPresenter().shareImage();
    }

    public void showMoreDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.theme(Theme.LIGHT);
        // Item indexes 0, 1 and 2 map in this order to setAsWallpaper, cropImage and searchImage
        // in the switch below; reordering the items means changing the switch too.
        builder.items("设为壁纸", "裁剪", "识图");
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                switch (position) {
                    case 0:
                        getPresenter().setAsWallpaper();
                        break;
                    case 1:
                        getPresenter().cropImage();
                        break;
                    case 2:
                        getPresenter().searchImage();
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    public void onLongClick(View view) {
        showMoreDialog();
    }

    public void showLoadingDialog(String message) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.theme(Theme.LIGHT);
        builder.content(message);
        // Indeterminate progress, and with cancelable(false) the user cannot close it with back or
        // a tap outside.
        builder.progress(true, 0);
        builder.cancelable(false);
        // Kept so dismissLoadingDialog can close it later.
        loadingDialog = builder.show();
    }

    public void dismissLoadingDialog() {
        // Does nothing when no dialog was shown or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A message at the bottom of the screen with one action.
     */
    public void showDialog(String message, String action, View.OnClickListener listener) {
        // Anchored to rootView and shown for Snackbar.LENGTH_LONG; tapping the action calls
        // listener.
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
                .setAction(action, listener)
                .show();
    }

    /**
     * The cropped image from uCrop replaces the one on screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the uCrop request with RESULT_OK and data counts; a cancelled crop leaves the image
        // as it is.
        if (requestCode == REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            // Reads the output Uri from the result intent; null means there is none to show.
            Uri output = UCrop.getOutput(data);
            if (output != null) {
                getPresenter().setImageUri(output);
            }
        }
    }
}
