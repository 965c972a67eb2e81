/*
 * Answers whether WRITE_EXTERNAL_STORAGE is granted; from and permissionChecker each just build a
 * new instance around the context.
 */
package app.module.picture.search.image.loader;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Storage permission check for the image cache: check answers whether the app may write to
 * external storage.
 */
public class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader from(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader permissionChecker(Context context) {
        return new ImageLoader(context);
    }

    /**
     * Uses its argument, not the stored context. It checks the current grant only and never asks
     * the user.
     */
    public boolean check(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
