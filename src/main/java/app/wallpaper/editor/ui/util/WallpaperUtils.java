/*
 * Wraps WallpaperManager so callers can set a bitmap as the system wallpaper without handling
 * IOException.
 */
package app.wallpaper.editor.ui.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Wallpaper helpers of the wallpaper editor.
 */
public class WallpaperUtils {

    /** Sets bitmap as the system wallpaper; a failure is only logged. */
    public static void setWallpaper(Context context, Bitmap bitmap) {
        try {
            // Only IOException is caught; any other exception from setBitmap still reaches the
            // caller.
            WallpaperManager.getInstance(context).setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
