/*
 * Plays one live wallpaper video scaled to the screen's short side and lets the user download it,
 * set it as the wallpaper, or report it. The wallpaper is read from the launching intent in
 * onCreate. Setting it needs the video on disk: if the video is missing, a download starts first;
 * if it is present, ResultNavigator starts a wallpaper-setting screen with request code 90, whose
 * result onActivityResult applies. A main-looper handler runs progressRunnable, which is posted in
 * onResume and removed in onPause and onDestroy.
 */
package com.syravia.common.wallpaper.live;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.syravia.base.ui.widget.CircleProgressBar;
import com.syravia.common.base.theme.BaseThemeActivity;
import com.syravia.common.theme.api.bean.AppTheme;

import com.bumptech.glide.Glide;
import com.jude.beam.bijection.RequiresPresenter;
import app.statusbar2.StatusBarUtils;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;
import app.account.share.ResultNavigator;
import app.account.share.ColorRes;
import app.common.LayoutRes;
import app.common.ViewIds;
import app.media.BackgroundLoadCallback;
import app.media.SaveDownloadCallback;
import app.media.OnVideoPreparedListener;
import app.media.ProgressUpdater;
import app.media.VideoDownloadCallback;
import app.media.VisibilityAnimatorListener;

@RequiresPresenter(LiveWallpaperDetailPresenter.class)
public class LiveWallpaperDetailActivity extends BaseThemeActivity<LiveWallpaperDetailPresenter> implements View.OnClickListener {

    /**
     * Schedules progressRunnable; its callbacks are removed in onPause and onDestroy so no update
     * runs while the screen is stopped or gone.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null when the intent carries no wallpaper extra; initView and the click handlers check for
     * that case.
     */
    public LiveWallpaper wallpaper;
    public VideoView videoView;
    public ImageView downloadButton;
    public ImageView setWallpaperButton;
    public ImageView moreButton;
    public View touchLayout;
    public CircleProgressBar progressBar;
    public View progressContainer;
    public View bottomPanel;
    public TextView titleView;
    public ProgressBar videoProgress;
    public ProgressBar videoLoading;

    public View moreContainer;
    public View reportButton;
    /**
     * Built with this activity; it is posted one second after each onResume.
     */
    public Runnable progressRunnable = new ProgressUpdater(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 90 is the request code onClick passes to setWallpaperForResult, so only that flow
        // reaches this branch.
        if (requestCode == 90) {
            if (resultCode == RESULT_OK) {
                // On success the pending video is applied and action type 2 is sent; on any other
                // result the pending uri is cleared so nothing stays pending.
                ResultNavigator.applyPendingVideo();
                getPresenter().reportAction(wallpaper.id, 2);
                AppUtils.showShortToast("设置壁纸成功");
            } else {
                ResultNavigator.pendingVideoUri = null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.download) {
            // Both download and set need a video URL; without one the click is ignored.
            if (wallpaper == null || TextUtils.isEmpty(wallpaper.videoUrl)) {
                return;
            }
            // A file already on disk only gets a toast; otherwise the progress overlay is shown
            // from 0 and the download is given a SaveDownloadCallback built with this activity.
            if (ResultNavigator.isDownloaded(wallpaper.videoUrl)) {
                AppUtils.showShortToast("视频已存在");
            } else {
                AppUtils2.setVisibility(progressContainer, View.VISIBLE);
                progressBar.setProgress(0);
                ResultNavigator.download(wallpaper.videoUrl, new SaveDownloadCallback(this));
            }
        } else if (v.getId() == ViewIds.set_wallpaper) {
            if (wallpaper == null || TextUtils.isEmpty(wallpaper.videoUrl)) {
                return;
            }
            // Setting works only from a downloaded file, and only on API 16 or later; below that
            // nothing happens. If the file is missing, it is downloaded first with
            // VideoDownloadCallback, which uses the same progress overlay as the plain download.
            if (ResultNavigator.isDownloaded(wallpaper.videoUrl)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ResultNavigator.setWallpaperForResult(this, wallpaper.videoUrl, 90);
                }
            } else {
                AppUtils2.setVisibility(progressContainer, View.VISIBLE);
                progressBar.setProgress(0);
                ResultNavigator.download(wallpaper.videoUrl, new VideoDownloadCallback(this));
            }
        } else if (v.getId() == ViewIds.more) {
            toggleMorePanel(true);
        } else if (v.getId() == ViewIds.touch_layout) {
            // Taps on the video area are ignored while the download overlay is visible. Otherwise
            // a tap closes the more panel if it is open, and the bottom panel is toggled only when
            // the more panel is closed.
            if (AppUtils2.isVisible(progressContainer)) {
                return;
            }
            if (AppUtils2.isVisible(moreContainer)) {
                toggleMorePanel(false);
            } else {
                AppUtils2.setVisibility(bottomPanel, AppUtils2.isVisible(bottomPanel) ? View.GONE : View.VISIBLE);
            }
        } else if (v.getId() == ViewIds.report_button) {
            // Action type 9 is sent for the report, and then the panel slides away.
            if (wallpaper == null) return;
            getPresenter().reportAction(wallpaper.id, 9);
            toggleMorePanel(false);
            AppUtils.showShortToast("亲，感谢您的反馈~");
        } else if (v.getId() == ViewIds.back_icon) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extra is read before super.onCreate, so wallpaper is already set when the base
        // class's creation steps run.
        wallpaper = (LiveWallpaper) getIntent().getSerializableExtra("intent_extra_live_wallpaper_data");
        super.onCreate(savedInstanceState);
        setStatusBarColor(ColorRes.transparent);
        setLightStatusBar(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending progress updates are dropped first; an exception from stopPlayback is only
        // printed, so teardown still finishes.
        mHandler.removeCallbacks(progressRunnable);
        try {
            videoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        mHandler.removeCallbacks(progressRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!videoView.isPlaying()) {
            videoView.start();
        }
        // Removing before posting keeps at most one progress update queued, even if onResume runs
        // twice without an onPause between them.
        mHandler.removeCallbacks(progressRunnable);
        mHandler.postDelayed(progressRunnable, 1000);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.wp_activity_live_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        View backButton = findViewById(ViewIds.back_icon);
        backButton.setOnClickListener(this);
        // The top margin equals the status bar height, because onCreate makes the status bar
        // transparent; the other three sides are passed as -3.
        AppUtils2.setMargins(backButton, -3, StatusBarUtils.getStatusBarHeight((Context) this), -3, -3);
        videoView = (VideoView) findViewById(ViewIds.video_view);
        downloadButton = (ImageView) findViewById(ViewIds.download);
        setWallpaperButton = (ImageView) findViewById(ViewIds.set_wallpaper);
        moreButton = (ImageView) findViewById(ViewIds.more);
        touchLayout = findViewById(ViewIds.touch_layout);
        progressBar = (CircleProgressBar) findViewById(ViewIds.progress);
        progressContainer = findViewById(ViewIds.progress_container);
        bottomPanel = findViewById(ViewIds.bottom_panel);
        titleView = (TextView) findViewById(ViewIds.title);
        videoProgress = (ProgressBar) findViewById(ViewIds.video_progress);
        videoLoading = (ProgressBar) findViewById(ViewIds.video_loading);
        reportButton = findViewById(ViewIds.report_button);
        moreContainer = findViewById(ViewIds.more_container);

        // Tinting the background with the theme color needs API 21; older devices keep the default
        // button backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            downloadButton.setBackgroundTintList(ColorStateList.valueOf(app.util.AppUtils.getThemeColor(this)));
            setWallpaperButton.setBackgroundTintList(ColorStateList.valueOf(app.util.AppUtils.getThemeColor(this)));
            moreButton.setBackgroundTintList(ColorStateList.valueOf(app.util.AppUtils.getThemeColor(this)));
        }

        downloadButton.setOnClickListener(this);
        setWallpaperButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        touchLayout.setOnClickListener(this);
        reportButton.setOnClickListener(this);

        // Without wallpaper data the listeners are still attached, but no title, size, cover or
        // video is loaded.
        if (wallpaper == null) {
            return;
        }
        titleView.setText(wallpaper.title);
        // The height keeps the video's aspect ratio; for example, a short side of 1080 and a
        // 720×1280 video give 1080*1280/720 = 1920. Multiplying before dividing keeps the integer
        // result from losing the ratio.
        if (wallpaper.width > 0 && wallpaper.height > 0) {
            int containerWidth = AppUtils.getScreenShortSide(this);
            int containerHeight = containerWidth * wallpaper.height / wallpaper.width;
            AppUtils2.setLayoutSize(videoView, containerWidth, containerHeight);
        }
        // The cover is loaded as a bitmap into BackgroundLoadCallback only on API 16 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Glide.with(this)
                    .asBitmap()
                    .load(wallpaper.coverUrl)
                    .into(new BackgroundLoadCallback(this));

        }

        // Only the source and the prepared listener are set here; start() is called from onResume.
        videoView.setVideoURI(Uri.parse(wallpaper.videoUrl));
        videoView.setOnPreparedListener(new OnVideoPreparedListener(this));
    }

    @Override
    public void applyTheme(AppTheme theme) {

    }

    /**
     * The panel is made visible first so both the slide-in and the slide-out can be seen.
     * translationY animates from 140dp to 0 when showing and from 0 to 140dp when hiding, over 200
     * ms, and VisibilityAnimatorListener receives the show flag.
     */
    public final void toggleMorePanel(boolean show) {
        AppUtils2.setVisibility(moreContainer, View.VISIBLE);
        int end = AppUtils.dp2px(140.0F);
        ObjectAnimator animator = ObjectAnimator.ofFloat(moreContainer, "translationY", new float[]{show ? end : 0, show ? 0 : end});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new VisibilityAnimatorListener(this, show));
        animatorSet.setDuration(200).start();
    }

    /**
     * Puts the wallpaper under the same extra key that onCreate reads.
     */
    public static void start2(Context context, LiveWallpaper wallpaper) {
        Intent intent = new Intent(context, LiveWallpaperDetailActivity.class);
        intent.putExtra("intent_extra_live_wallpaper_data", wallpaper);
        context.startActivity(intent);
    }

}
