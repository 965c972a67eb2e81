/*
 * Keeps decoded bitmaps in an in-memory LRU keyed by the MD5 of their url. The cache is bounded to
 * an eighth of the heap, measured in KB.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.statusbar2.AppUtils;

public class MemoryCache extends LruCache<String, Bitmap> {
    public static int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024);

    /**
     * LruCache 中可以存储的最大值(KB),这里取运行时最大内存的1/8
     */

    public static int cacheSize = maxKb / 8;

    public MemoryCache() {
        super(cacheSize);
    }

    @Override
    public int sizeOf(String key, Bitmap value) {
        // Uses the same KB unit as cacheSize. For example, a 1000x1000 ARGB_8888 bitmap counts as
        // 3906 KB, and one under 1 KB counts as 0.
        return value.getByteCount() / 1024;
    }

    /**
     * Expects an already hashed key, unlike getBitmapForUrl.
     */
    public final Bitmap getBitmap(String url) {
        return get(url);
    }

    public Bitmap getBitmapForUrl(String url) {
        String key = AppUtils.md5String(url);
        return super.get(key);
    }
}
