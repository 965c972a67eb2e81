package app.wallpaper.camera.slideshow;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> {

        /**
         * @param maxSize for caches that do not override {@link #sizeOf}, this is
         *                the maximum number of entries in the cache. For all other caches,
         *                this is the maximum sum of the sizes of the entries in this cache.
         */
        public BitmapLruCache(SlideshowView s, int maxSize) {
            super(maxSize);
        }

        /**
         * Sizes entries in bytes, so maxSize is a byte budget; e.g. 1080 rows of 4320 bytes count
         * as 4,665,600.
         */
        @Override
        public int sizeOf(String key, Bitmap value) {
            return value.getRowBytes() * value.getHeight();
        }
    }
