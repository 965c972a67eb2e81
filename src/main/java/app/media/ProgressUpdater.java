/*
 * Updates the detail activity's progress bar once a second from the video position, reposting the
 * activity's progress runnable each time.
 */
package app.media;

import com.syravia.common.wallpaper.live.LiveWallpaperDetailActivity;

public class ProgressUpdater implements Runnable {

    public final LiveWallpaperDetailActivity activity;

    public ProgressUpdater(LiveWallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Multiplying by 100f first keeps float division: 15000 of 60000 ms gives 25.
        float progress = 100f * activity.videoView.getCurrentPosition() / activity.videoView.getDuration();
        activity.videoProgress.setProgress((int) progress);
        activity.mHandler.postDelayed(activity.progressRunnable, 1000);
    }

}
