/*
 * Puts android.app.wallpaper.WallpaperDescription on the test classpath so classes that refer to
 * it can load; its one method returns a new, empty SparseArray on every call.
 */
package android.app.wallpaper;

import android.util.SparseArray;

/**
 * Host fix for the tests, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this
 * Android 16 class, which the SDK 35 android-all jar lacks, so WallpaperManager (the app sets and
 * reads wallpapers through it) fails to load. Only the member the shadow calls.
 */
public final class WallpaperDescription {

    public SparseArray<?> getCropHints() {
        return new SparseArray<>();
    }
}
