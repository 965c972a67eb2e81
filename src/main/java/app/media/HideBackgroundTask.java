/*
 * Runnable that OnVideoPreparedListener posts 500 ms after playback starts; it replaces the video
 * view's picture background with transparency and hides the loading indicator, revealing the
 * playing video.
 */
package app.media;

import android.graphics.Color;
import android.view.View;

import com.syravia.common.wallpaper.live.LiveWallpaperDetailActivity;

import app.util.AppUtils2;

public class HideBackgroundTask implements Runnable {

    public final OnVideoPreparedListener outer;

    public HideBackgroundTask(OnVideoPreparedListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.videoView.setBackgroundColor(Color.TRANSPARENT);
        AppUtils2.setVisibility(outer.activity.videoLoading, View.GONE);
    }

}
