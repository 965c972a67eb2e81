/*
 * Both save methods start a BitmapSaveTask on a new thread, passing the given type and preference
 * key. dpToPx converts density-independent pixels to pixels using the display density.
 */
package support.image.util;

import android.content.Context;
import android.graphics.Bitmap;

import app.search.picture.BitmapSaveTask;
import app.search.picture.SplashCallback;

public class BindingAdapters {

    /**
     * Saves the bitmap as a PNG under the file name in the app files folder, off the main thread;
     * the callback hears the path (or the failure) on the main thread. The file name is kept in
     * the preference COVER_CACHE_FILE_PATH_SP_NAME.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String fileName, SplashCallback callback) {
        // A null spKey with type 0 selects the default preference key.
        saveBitmapToDir(context, bitmap, null, fileName, callback, 0);
    }

    /**
     * As saveBitmap; type 0 keeps the file name in the preference spKey (COVER_CACHE_FILE_PATH_SP_NAME
     * when empty), any other type keeps nothing.
     */
    public static void saveBitmapToDir(Context context, Bitmap bitmap, String spKey, String fileName,
                                       SplashCallback callback, int type) {
        // A fresh Thread is started for each call, with no pool, and the call returns before the
        // file is written.
        new Thread(new BitmapSaveTask(context, fileName, bitmap, type, spKey, callback)).start();
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 is 27.5, plus 0.5
        // is 28.0, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
