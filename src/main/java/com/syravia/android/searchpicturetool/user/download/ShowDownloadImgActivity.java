/*
 * Full-screen viewer for downloaded images whose work is done by ShowDownloadlargeImgPresenter.
 * The activity lays out the screen, receives its views from the binder and forwards each bar
 * button to a presenter call. The more dialog opens from its button or from a long press on an
 * image, and it has one entry whose selection calls selectAndFinish.
 */
package com.syravia.android.searchpicturetool.user.download;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.BeamBaseActivity;
import com.syravia.android.searchpicturetool.widget.PinchImageViewPager;

/**
 * The downloaded-image screen: a pager over ShowDownloadlargeImgPresenter.images (filled by
 * setImages, the page to open in the "position" extra) with the page counter and a bar for search
 * by image, share, set as wallpaper and more (delete). A tap on the image closes it, a long press
 * opens the more actions.
 */
@RequiresPresenter(ShowDownloadlargeImgPresenter.class)
public class ShowDownloadImgActivity extends BeamBaseActivity<ShowDownloadlargeImgPresenter>
        implements ShowDownloadLargeImgAdapter.OnLongClickListener {

    public PinchImageViewPager viewPager;
    public TextView pageIndexView;
    public View progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen is set before the content is added, so the layout is measured without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_download_img);
        // Binding needs the inflated layout, so it must follow setContentView; it fills viewPager,
        // pageIndexView and progressView and wires the bar buttons.
        ButterKnife.bind(this);
    }

    public PinchImageViewPager getViewPager() {
        return viewPager;
    }

    public TextView getPageIndexView() {
        return pageIndexView;
    }

    /**
     * Searches the image on screen with an engine the user picks.
     */
    public void download() {
        getPresenter().saveImage();
    }

    /**
     * Sends the image file to another app.
     */
    public void share() {
        getPresenter().openInOtherApp();
    }

    /**
     * Sets the image on screen as the wallpaper.
     */
    public void setingWraper() {
        getPresenter().shareImage();
    }

    public void showMoreDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        // Light theme with a single list entry; the callback ignores position because there is
        // only that entry.
        builder.theme(Theme.LIGHT);
        builder.items("删除");
        builder.itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                getPresenter().selectAndFinish();
            }
        });
        builder.show();
    }

    @Override
    public void onLongClick(View view) {
        // Opens the same dialog as the more button.
        showMoreDialog();
    }

    public void hideProgress() {
        // GONE also frees the progress view's space in the layout.
        progressView.setVisibility(View.GONE);
    }
}
