/*
 * Starts looping playback once the detail video is prepared, schedules HideBackgroundTask half a
 * second later and restarts the one-second progress loop.
 */
package app.media;

import android.media.MediaPlayer;

import com.syravia.common.wallpaper.live.LiveWallpaperDetailActivity;

public class OnVideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final LiveWallpaperDetailActivity activity;

    public OnVideoPreparedListener(LiveWallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        mp.setLooping(true);
        activity.videoView.postDelayed(new HideBackgroundTask(this), 500);
        // Removing first keeps a single progress loop alive if prepare fires again.
        activity.mHandler.removeCallbacks(activity.progressRunnable);
        activity.mHandler.postDelayed(activity.progressRunnable, 1000);
    }

}
