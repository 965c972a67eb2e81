/*
 * launch passes the image list through the presenter's static images field, and the start position
 * and source through the intent. The screen then opens fullscreen, and ButterKnife wires its views
 * and buttons. The buttons, the long press and the more dialog all hand their work to the
 * presenter. The activity only keeps the open more dialog, so a page change can close it, and
 * shows results as snackbars on rootView. A crop started with REQUEST_CROP comes back through
 * onActivityResult, and its output replaces the image.
 */
package com.syravia.android.searchpicturetool.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.widget.PinchImageViewPager;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/**
 * The large-image screen: a pager over ShowLargeImgActivityPresenter.images with the page counter,
 * the image size and a bar for download, collect, search by image and more actions. A tap on the
 * image closes it, a long press opens the more actions.
 */
@RequiresPresenter(ShowLargeImgActivityPresenter.class)
public class ShowLargeImgActivity extends BeamBaseActivity<ShowLargeImgActivityPresenter>
        implements ShowLargeImgAdapter.LongClickListener {

    /**
     * Request code of the uCrop screen that CropSubscriber starts.
     */
    public static final int REQUEST_CROP = 69;

    public View rootView;
    public PinchImageViewPager viewPager;
    public TextView positionView;
    public TextView sizeView;
    /**
     * The last more dialog shown, or null before the first; refreshMenu closes it when the page
     * changes.
     */
    public MaterialDialog moreDialog;

    /**
     * Opens the images at position; tag is the source the presenter reads as "source"
     * ("wallpaper_random", "cover_random" or empty).
     */
    public static void launch(Activity activity, int position, String tag, ArrayList<NetImage> images) {
        // The list travels in a static field, not in the intent, so the latest launch sets it for
        // any instance still open.
        ShowLargeImgActivityPresenter.images = images;
        Intent intent = new Intent(activity, ShowLargeImgActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("source", tag);
        activity.startActivity(intent);
        // The calling screen's exit animation is 0, so only this screen fades in.
        activity.overridePendingTransition(getEnterAnim(), 0);
    }

    /**
     * The animation the screen opens with.
     */
    public static int getEnterAnim() {
        return android.R.anim.fade_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag hides the status bar before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_large_img);
        // After setContentView, because the binder finds its views by id in the content.
        ButterKnife.bind(this);
    }

    public PinchImageViewPager getViewPager() {
        return viewPager;
    }

    public TextView getPositionView() {
        return positionView;
    }

    public Context getDialogContext() {
        return this;
    }

    public void download() {
        getPresenter().downloadImage();
    }

    public void collect() {
        getPresenter().collect();
    }

    public void share() {
        getPresenter().share(0);
    }

    public void showMoreDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.theme(Theme.LIGHT);
        // The order here is the switch's order, from position 0 (set as wallpaper) through 5, so
        // adding or moving an item needs the same change below.
        builder.items("设为壁纸", "保存到相册", "裁剪", "复制图片文字", "图片信息", "存到云盘");
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                switch (position) {
                    case 0:
                        getPresenter().setAsWallpaper();
                        break;
                    case 1:
                        getPresenter().saveImage();
                        break;
                    case 2:
                        getPresenter().cropImage();
                        break;
                    case 3:
                        getPresenter().copyText();
                        break;
                    case 4:
                        getPresenter().showImageInfo();
                        break;
                    case 5:
                        // The last item opens the presenter's membership dialog.
                        getPresenter().showMembershipDialog();
                        break;
                }
            }
        });
        // Replaces any earlier reference, so refreshMenu can only close the latest dialog.
        moreDialog = builder.show();
    }

    @Override
    public void onLongClick(View view) {
        showMoreDialog();
    }

    /**
     * The more actions belong to the page they were opened on, so they close when the page changes.
     */
    public void refreshMenu() {
        if (moreDialog != null && moreDialog.isShowing()) {
            moreDialog.dismiss();
        }
    }

    public void updateSize(int width, int height) {
        // Width 1080 and height 1920 show as 1080×1920.
        sizeView.setText(width + "×" + height);
    }

    /**
     * A message at the bottom of the screen with one action.
     */
    public void showDialog(String title, String message, String action, View.OnClickListener listener) {
        // Title null and message m give m; title t gives t：m, with a full-width colon.
        Snackbar.make(rootView, TextUtils.isEmpty(title) ? message : title + "：" + message, Snackbar.LENGTH_LONG)
                .setAction(action, listener)
                .show();
    }

    /**
     * Offers to load the image on screen again for the action that was asked for.
     */
    public void retryDownload() {
        showDialog(null, "图片获取失败", "重试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowLargeImgActivityPresenter presenter = getPresenter();
                // The tap does nothing if the static list is gone or no longer reaches the
                // presenter's position, as after another launch has replaced it.
                if (ShowLargeImgActivityPresenter.images != null
                        && presenter.position < ShowLargeImgActivityPresenter.images.size()) {
                    // Reloads the large image of the current page.
                    presenter.loadAndHandle(ShowLargeImgActivity.this,
                            ShowLargeImgActivityPresenter.images.get(presenter.position).getLargeImg());
                }
            }
        });
    }

    /**
     * The cropped image from uCrop replaces the one on screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop, another request or missing data leaves the image as it is.
        if (requestCode == REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            Uri output = UCrop.getOutput(data);
            if (output != null) {
                getPresenter().setImageUri(output);
            }
        }
    }
}
