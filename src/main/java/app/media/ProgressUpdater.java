package app.media;

import com.syravia.common.wallpaper.live.LiveWallpaperDetailActivity;

/**
 * Updates the progress bar about once a second and reposts itself until removed from the handler.
 */
public class ProgressUpdater implements Runnable {

    public final LiveWallpaperDetailActivity activity;

    public ProgressUpdater(LiveWallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Percent played, for example 1500 / 6000 ms gives 25; a zero duration produces NaN or
        // infinity here.
        float progress = 100f * LiveWallpaperDetailActivity.getVideoView(activity).getCurrentPosition() / LiveWallpaperDetailActivity.getVideoView(activity).getDuration();
        LiveWallpaperDetailActivity.getVideoProgress(activity).setProgress((int) progress);
        LiveWallpaperDetailActivity.getHandler(activity).postDelayed(LiveWallpaperDetailActivity.getProgressRunnable(activity), 1000);
    }

}
