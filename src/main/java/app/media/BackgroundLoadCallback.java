/*
 * Glide target that receives a live wallpaper's bitmap and sets it as the background of the detail
 * activity's video view. A still picture therefore fills the view until the video starts and
 * HideBackgroundTask clears it.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.syravia.common.wallpaper.live.LiveWallpaperDetailActivity;

public class BackgroundLoadCallback extends SimpleTarget {

    public final LiveWallpaperDetailActivity activity;

    public BackgroundLoadCallback(LiveWallpaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object data, Transition info) {
        // The load is asBitmap(), so a Bitmap arrives and is wrapped for the background.
        Drawable drawable = new BitmapDrawable(activity.getResources(), (Bitmap) data);
        activity.videoView.setBackground(drawable);
    }

}
