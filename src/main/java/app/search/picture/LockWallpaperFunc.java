/*
 * Sets a bitmap as the lock-screen wallpaper by calling a setBitmapToLockWallpaper method, found
 * by reflection, on the device's WallpaperManager. It returns 200 on success and -1 when the
 * method is missing or the call fails.
 */
package app.search.picture;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import rx.functions.Func1;

public final class LockWallpaperFunc implements Func1 {
    public final Context context;

    public LockWallpaperFunc(Context context) {
        this.context = context;
    }

    @Override
    public Object call(Object input) {
        Bitmap bitmap = (Bitmap) input;
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        // getClass gives the runtime class, so a method added by a device-specific
        // WallpaperManager subclass can be found; getMethod finds public methods only.
        Class wallpaperManagerClass = wallpaperManager.getClass();
        Method set;
        try {
            set = wallpaperManagerClass.getMethod("setBitmapToLockWallpaper", Bitmap.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return -1;
        }
        try {
            set.invoke(wallpaperManager, bitmap);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return -1;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return -1;
        }
        return 200;
    }
}
