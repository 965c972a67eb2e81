/*
 * Runs on an ImageExecutor thread to produce one bitmap and hand it back to the main thread. It
 * reads the shared disk cache, downloads into that cache on a miss, and downloads straight to
 * memory when the cache could not be opened. The result, possibly null, goes to the handler as
 * message 1 when one is set, and otherwise to the callback through PostBitmapTask.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.OutputStream;

import app.statusbar2.AppUtils;
import com.jakewharton.disklrucache.DiskLruCache;

public class LoadBitmapTask implements Runnable {

    public Context context;

    public String url;

    public ImageLoader.BitmapCallback callback;

    /**
     * Set by loadImage from its last argument; it stops the task after the disk read.
     */
    public boolean cacheOnly;

    public ImageView imageView;

    public int reqWidth;

    public int reqHeight;

    public Handler handler;

    public LoadBitmapTask(Context context, ImageLoader.BitmapCallback callback, String url, int reqWidth, int reqHeight) {
        this.callback = callback;
        this.url = url;
        this.reqHeight = reqHeight;
        this.reqWidth = reqWidth;
        this.context = context.getApplicationContext();
    }

    /**
     * Lets PostBitmapTask reach the callback on the main thread.
     */
    public static ImageLoader.BitmapCallback getCallback(LoadBitmapTask task) {
        return task.callback;
    }

    /**
     * 读取顺序：磁盘缓存 -> 下载写入磁盘缓存后读取 -> 磁盘缓存不可用时直接下载
     */
    @Override
    public void run() {
        Bitmap bitmap = null;
        // The do-while(false) lets break skip the remaining load steps and still reach delivery.
        do {
            bitmap = null;
            try {
                bitmap = ImageLoader.getDiskCache(context).readBitmap(
                        url, reqWidth, reqHeight);
                // A cacheOnly miss delivers null: there is no download, not even the direct one
                // below.
                if (cacheOnly) {
                    break;
                }
                if (null != bitmap) {
                    // 更新缓存
                    MemoryCache memoryCache = ImageLoader.getMemoryCache();
                    // Stored under the MD5 of url because MemoryCache.getBitmapForUrl looks up
                    // that hashed key. Only disk hits are copied into memory here.
                    String key = AppUtils.md5String(url);
                    if (memoryCache.getBitmap(key) == null) {
                        memoryCache.put(key, bitmap);
                    }
                } else {
                    bitmap = loadFromDisk(url, reqWidth, reqHeight, null);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // This also runs after an IOException, so a failed cache read can still end in a
            // direct download when the cache is unavailable.
            if (null == bitmap && !ImageLoader.getDiskCache(context).available) {  // 磁盘缓存不可用时直接下载
                bitmap = ImageDownloader.downloadBitmap(url, ImageLoader.getDiskCache(context).pathMap);
            }
        } while (false);
        // If neither a handler nor a callback is set, the result is dropped.
        if (null != handler) {
            ImageRequest2 request = new ImageRequest2(imageView, url, bitmap);
            // 如果使用了handler等控制，把完成的事件交给调用完成
            handler.obtainMessage(1, request).sendToTarget();
        } else if (callback != null) {
            // 如果没有使用handler等控制；直接使用外部的回调处理接口
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new PostBitmapTask(this, bitmap));
        }
    }

    /**
     * 下载图片写入磁盘缓存，再从磁盘读取
     *
     * @return Bitmap or null
     * @throws IOException IOException
     */
    public final Bitmap loadFromDisk(String url, int reqWidth, int reqHeight, ImageLoader.DiskCacheMarker marker) throws IOException {
        // Returns readBitmap's result even when nothing was written. After an aborted download
        // that is null, unless an earlier committed entry exists.
        DiskCache diskCache = ImageLoader.getDiskCache(context);
        if (diskCache.diskLruCache != null) {
            String key = AppUtils.md5String(url);
            // edit returns null while another editor holds this key. In that case nothing is
            // downloaded, and the existing entry, if any, is read.
            DiskLruCache.Editor editor = diskCache.diskLruCache.edit(key);
            if (null != editor) {
                OutputStream outputStream = editor.newOutputStream(0);
                boolean downloadState = ImageDownloader.downloadToStream(url, outputStream, diskCache.pathMap);
                if (downloadState) {
                    // Commit publishes the downloaded file, and abort discards it.
                    editor.commit();
                } else {
                    editor.abort();
                }
                // Flushing writes the journal so the change survives a restart.
                diskCache.diskLruCache.flush();
            }
        }
        return ImageLoader.getDiskCache(context).readBitmap(url,
                reqWidth, reqHeight);
    }
}
