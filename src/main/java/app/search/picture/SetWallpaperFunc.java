/*
 * Sets a Bitmap as the system wallpaper and returns 200 on success or -1 when setting fails.
 * Unless the stored adaptation setting is "system", the bitmap is first scaled to cover the
 * wallpaper's desired size while keeping its aspect ratio, then center-cropped to exactly that
 * size. A missing setting counts as "centerCrop".
 */
package app.search.picture;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.IOException;

import com.jude.utils.JUtils;

import rx.functions.Func1;

public final class SetWallpaperFunc implements Func1 {

    public final Context context;

    public SetWallpaperFunc(Context context) {
        this.context = context;
    }

    @Override
    public Object call(Object from) {
        final Bitmap bitmap = (Bitmap) from;
        final WallpaperManager wpm = WallpaperManager.getInstance(context);

        Bitmap result = null;
        String adaptionType = JUtils.getSharedPreference().
                getString("SETTING_PHONE_WRAPPER_TYPE", "centerCrop");
        if (!"system".equals(adaptionType)) {
            DisplayMetrics dm = new DisplayMetrics();
            DisplayMetrics desired = null;
            final Context context = this.context;
            DisplayMetrics resultMetrics = new DisplayMetrics();
            WindowManager windowManager = null;
            // An Activity supplies its own window manager; any other Context asks for the window
            // system service.
            if (context instanceof Activity) {
                windowManager = ((Activity) context).getWindowManager();
            } else {
                windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            }
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(dm);
                int screenW = dm.widthPixels;
                int screenH = dm.heightPixels;
                WallpaperManager wallMgr = WallpaperManager.getInstance(context);
                // The screen size is suggested as the desired wallpaper size, and the desired
                // minimum size read back drives the scaling.
                wallMgr.suggestDesiredDimensions(screenW, screenH);
                desired = new DisplayMetrics();
                desired.widthPixels = wallMgr.getDesiredMinimumWidth();
                desired.heightPixels = wallMgr.getDesiredMinimumHeight();
            }

            // Without a window manager, desired stays null and the original bitmap is set
            // unscaled.
            if (desired != null) {
                int w = desired.widthPixels;
                int h = desired.heightPixels;
                resultMetrics.widthPixels = w;
                resultMetrics.heightPixels = h;
                int bw = bitmap.getWidth();
                int bh = bitmap.getHeight();
                double ad = (double) bh / (double) bw;
                double wd = (double) h / (double) w;

                // scale so the bitmap covers the desired size, keeping its aspect ratio
                if (ad < wd) {
                    resultMetrics.widthPixels = (int) (h / ad);
                } else {
                    resultMetrics.heightPixels = (int) (w * ad);
                }

                result = Bitmap.createScaledBitmap(bitmap, resultMetrics.widthPixels, resultMetrics.heightPixels, true);

                int hResult = result.getHeight();
                int wResult = result.getWidth();
                int hDesired = desired.heightPixels;
                int wDesired = desired.widthPixels;
                // Continuing the example, 1920x1920 is cropped from x offset 420 to 1080x1920, and
                // 1080x2160 is cropped from y offset 120 to 1080x1920.
                if (wResult > wDesired) {
                    result = Bitmap.createBitmap(result, (wResult - wDesired) / 2, 0, wDesired, hDesired);
                } else {
                    result = Bitmap.createBitmap(result, 0, (hResult - hDesired) / 2, wDesired, hDesired);
                }

            }

        }

        try {
            wpm.setBitmap(result != null ? result : bitmap);
            return 200;
        } catch (IOException e) {
            e.printStackTrace();
            // After an IOException, the original unprocessed bitmap is tried once more before
            // giving up with -1.
            try {
                wpm.setBitmap(bitmap);
                return 200;
            } catch (Exception e1) {
                e.printStackTrace();
                return -1;
            }
        }
    }

}
