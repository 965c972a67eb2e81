/*
 * Receives the loaded splash bitmap for LaunchActivity together with the URL it came from. When a
 * bitmap arrives, it marks the splash ready, shows the image and the date, and sets a signature.
 * The signature is the cached text in SPLASH_CACHE_TEXT, or a fixed default line when that text is
 * empty. It then scales the image in and starts the timed jump. A null bitmap instead falls back
 * to the wallpaper splash and starts the countdown.
 */
package app.ui.launch;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.syravia.android.searchpicturetool.launch.LaunchActivity;

import app.image.loader.ImageLoader;
import app.main.common.storage.prefs.PreferenceStore;

public class SplashBitmapCallback implements ImageLoader.ImageLoadCallback {
    public final LaunchActivity activity;
    public final String imageUrl;

    public SplashBitmapCallback(LaunchActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            LaunchActivity.setSplashReady(activity, true);
            LaunchActivity.getSplashImage(activity).setImageBitmap(bitmap);
            LaunchActivity.runShowDate(activity);
            // The preference is read twice, once to test it and once to pass it along with
            // imageUrl.
            if (!TextUtils.isEmpty(PreferenceStore.getString("SPLASH_CACHE_TEXT"))) {
                LaunchActivity.runSetSignature(activity, imageUrl, PreferenceStore.getString("SPLASH_CACHE_TEXT"));
            } else {
                LaunchActivity.getSignatureTextView(activity).setText("让我们发现美图的乐趣！");
            }
            LaunchActivity.playScaleAnimation(activity);

            // On success the countdown is scheduled and the jump is restarted, instead of calling
            // runStartCountdown as the failure path does.
            LaunchActivity.startCountdownTimer(activity);
            LaunchActivity.postCountdownTimeout(activity);
        } else {
            // This is the same fallback pair that BitmapObserver uses for a failed or null bitmap.
            LaunchActivity.runLoadWallpaperSplash(activity);
            LaunchActivity.runStartCountdown(activity);
        }
    }
}
