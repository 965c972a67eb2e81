/*
 * Subscribes to a splash bitmap stream for LaunchActivity. A non-null bitmap is shown with a
 * fade-in. A null bitmap or an error falls back to the wallpaper splash. Every path ends with
 * runStartCountdown.
 */
package app.ui.launch;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.launch.LaunchActivity;

import rx.Subscriber;

public class BitmapObserver extends Subscriber<Bitmap> {
    public final LaunchActivity activity;

    public BitmapObserver(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LaunchActivity.runLoadWallpaperSplash(activity);
        LaunchActivity.runStartCountdown(activity);
    }

    @Override
    public void onNext(Bitmap bitmap) {
        // A null emission gets the same handling as onError.
        if (bitmap != null) {
            LaunchActivity.getSplashImage(activity).setImageBitmap(bitmap);
            LaunchActivity.playFadeInAnimation(activity);
            LaunchActivity.runStartCountdown(activity);
        } else {
            LaunchActivity.runLoadWallpaperSplash(activity);
            LaunchActivity.runStartCountdown(activity);
        }
    }
}
