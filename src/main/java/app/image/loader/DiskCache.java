/*
 * Wraps a DiskLruCache of downloaded image files and decodes bitmaps from it. The constructor
 * picks a cache directory, then opens the cache with shrinking size limits until one attempt
 * succeeds. available and diskLruCache record the outcome for LoadBitmapTask, which downloads
 * directly when the cache is unusable. pathMap holds the request headers that downloads read from
 * this shared instance.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

import app.util.AppUtils2;
import app.statusbar2.AppUtils;
import app.module.base.statusbar2.download.ImageDownloader;
import com.jakewharton.disklrucache.DiskLruCache;

public class DiskCache {

    /**
     * Set by ImageLoader.setHeaders and reset to null by ImageLoader.clearDiskCache.
     */
    public HashMap<String, String> pathMap;

    public boolean available;

    public DiskLruCache diskLruCache;

    public DiskCache(Context context) {

        String diskCachePath;
        // Prefers the app's external cache dir, then its internal cache dir, then a SearchImgCache
        // folder under ImageDownloader's storage dir. The files go into a bitmap subfolder of the
        // chosen path.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && context.getExternalCacheDir() != null) {
            diskCachePath = context.getExternalCacheDir().getPath();
        } else if (context.getCacheDir() != null) {
            diskCachePath = context.getCacheDir().getPath();
        } else {
            diskCachePath = ImageDownloader.getStorageDir() + "/SearchImgCache";
        }
        File cacheDir = new File(new StringBuilder().append(
                diskCachePath).append(File.separator).append("bitmap").toString());

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // 100MB
        for (int i = 1; i <= 4; i++) {
            int VERSION_SDK_INT = Build.VERSION.SDK_INT;
            // Opening needs more than 100 MB of usable space, and this is checked on every pass.
            // With less space no cache is opened at all, and the fourth pass shows the low-storage
            // toast.
            if (cacheDir.getUsableSpace() > 104857600L) {
                // Each failed open retries with a smaller limit: 104857600, 52428800, 34952533 and
                // 26214400 bytes for i = 1 to 4.
                long divideValue = 104857600L / i;
                try {
                    // Uses app version 1 and one value per entry, and readBitmap and loadFromDisk
                    // both use index 0.
                    diskLruCache = DiskLruCache.open(cacheDir, 1, 1, divideValue);
                    available = true;
                } catch (IOException e) {
                    available = false;
                    e.printStackTrace();
                }
                if (available) {
                    return;
                }
            } else {
                // If all four opens throw, available stays false and no toast is shown, because
                // this branch runs only on low space.
                if (4 == i) {
                    Toast.makeText(context, "SD卡剩余容量过小，将影响到该应用的使用", Toast.LENGTH_LONG).show();
                    available = false;
                }
            }
        }
    }

    /**
     * Looks up the entry under the MD5 of url, the same key loadFromDisk writes. It returns null
     * when the cache never opened, the entry is missing or decoding fails.
     */
    public Bitmap readBitmap(String url, int reqWidth, int reqHeight) throws IOException {
        Bitmap bitmap = null;
        if (null == diskLruCache) {
            return bitmap;
        }
        String key = AppUtils.md5String(url);
        DiskLruCache.Snapshot snapshot = diskLruCache.get(key);
        if (null != snapshot) {
            FileInputStream inputStream = (FileInputStream) snapshot.getInputStream(0);
            // When both bounds are positive it decodes a downsampled bitmap; otherwise it decodes
            // the full image. For example, loadImage(url, callback) passes 0, 0.
            if (reqWidth > 0 && reqHeight > 0) {
                try {
                    bitmap = AppUtils2.decodeSampledFromDescriptor(inputStream.getFD(),
                            reqWidth, reqHeight);
                } catch (Exception e) {
                }
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inDither = false;
                options.inPurgeable = true;
                options.inTempStorage = new byte[12 * 1024];
                try {
                    bitmap = BitmapFactory.decodeFileDescriptor(inputStream.getFD(), null, options);
                } catch (Throwable e) {
                }
            }
            // Decode failures are swallowed above, so the snapshot is still closed after a failed
            // decode.
            snapshot.close();
        }
        return bitmap;
    }


}
