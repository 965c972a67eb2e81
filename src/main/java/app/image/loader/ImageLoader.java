/*
 * Loads bitmaps by URL through a memory cache, a disk cache and a download, and delivers each
 * result on the main thread. A memory hit is delivered at once. A miss submits a LoadBitmapTask to
 * the shared ImageExecutor, which reads or fills the disk cache and returns the bitmap through
 * ImageHandler for ImageView requests, or by posting the callback to the main looper. The caches,
 * executor and instance are static and shared. Request headers live on the shared DiskCache and
 * every getInstance call clears them, so setHeaders must follow getInstance.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;

import app.statusbar2.DrawableRes;

public class ImageLoader {

    /**
     * Keeps only the application context, so the loader does not hold an Activity. Each
     * construction also replaces the static memory and disk caches with new instances.
     */
    public ImageLoader(Context context) {
        this.context = context.getApplicationContext();
        executor = ImageExecutor.getInstance();
        memoryCache = new MemoryCache();
        diskCache = new DiskCache(this.context);
        handler = new ImageHandler();
        loadingTasks = new HashMap<>();
    }

    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader(context);
                    instance.clearDiskCache(context);
                }
            }
        }
        // Runs on every call, not only on creation, so headers set earlier through setHeaders are
        // dropped each time the loader is fetched.
        instance.clearDiskCache(context);
        return instance;
    }

    /**
     * Nulls pathMap only when it holds entries; an empty map is left in place.
     */
    public final ImageLoader clearDiskCache(Context context) {
        if (ImageLoader.getDiskCache(context).pathMap != null &&
                ImageLoader.getDiskCache(context).pathMap.size() > 0) {
            ImageLoader.getDiskCache(context).pathMap = null;
        }
        return this;
    }

    /**
     * Uses double-checked lazy creation. The constructor normally fills this first, and
     * LoadBitmapTask reaches the cache through here.
     */
    public static DiskCache getDiskCache(Context context) {
        if (diskCache == null) {
            synchronized (ImageLoader.class) {
                if (diskCache == null) {
                    diskCache = new DiskCache(context);
                }
            }
        }
        return diskCache;
    }

    public static MemoryCache getMemoryCache() {
        if (memoryCache == null) {
            synchronized (ImageLoader.class) {
                if (memoryCache == null) {
                    memoryCache = new MemoryCache();
                }
            }
        }
        return memoryCache;
    }

    /**
     * Synchronized on the loader. The memory lookup hashes url, which is the same key
     * LoadBitmapTask stores disk hits under.
     */
    public synchronized void loadImage(String url, BitmapCallback callback, int reqWidth, int reqHeight, boolean isDiskCacheMarker) {
        Bitmap bitmap = memoryCache.getBitmapForUrl(url);
        if (bitmap != null) {
            // On a memory hit the callback still runs later on the main thread, never
            // synchronously inside this call.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new DeliverBitmapTask(this, callback, bitmap));
        } else {

            LoadBitmapTask task = new LoadBitmapTask(context, callback, url, reqWidth, reqHeight);
            // When true, the task only reads the disk cache and delivers null on a miss instead of
            // downloading.
            task.cacheOnly = isDiskCacheMarker;
            // The cast relies on ThreadPoolExecutor.submit wrapping the task in a FutureTask. A
            // second request for the same url replaces the earlier map entry.
            FutureTask futureTask = (FutureTask) executor.submit(task);
            loadingTasks.put(url, futureTask);
        }
    }

    /**
     * 加载图片
     *
     * @param url      图片地址
     * @param callback 加载结果回调
     */
    public void loadImage(String url, BitmapCallback callback) {
        // Width and height 0 mean full-size decoding, and false allows downloading on a cache
        // miss.
        loadImage(url, callback, 0, 0, false);
    }


    /**
     * Loads the image into the view (through the handler, which drops it when the view has been
     * given another url meanwhile).
     */
    public void load(String url, ImageView imageView) {
        imageView.setTag(url);
        Bitmap bitmap = memoryCache.getBitmapForUrl(url);
        if (bitmap != null) {
            handler.obtainMessage(1, new ImageRequest2(imageView, url, bitmap)).sendToTarget();
        } else {
            // No callback is set, so the task reports only through the handler with message code
            // 1, the same code used for memory hits above.
            LoadBitmapTask task = new LoadBitmapTask(context, null, url, 0, 0);
            task.imageView = imageView;
            task.handler = handler;
            loadingTasks.put(url, (FutureTask) executor.submit(task));
        }
    }

    public void load(String url, final ImageLoadCallback callback) {
        loadImage(url, new BitmapCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                callback.onBitmapLoaded(bitmap);
            }
        });
    }

    /**
     * Loads the image decoded at the given size and hands it to the listener (position 0); the
     * loader reports no progress.
     */
    public void load(String url, final Listener listener, int width, int height) {
        loadImage(url, new BitmapCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                listener.onBitmapLoaded(bitmap, 0);
            }
        }, width, height, false);
    }

    /**
     * The request headers of the next downloads (getInstance clears them again).
     */
    public ImageLoader setHeaders(Context context, Map<String, String> headers) {
        // Copies the map, so later edits to headers do not reach downloads; a null map throws
        // here.
        getDiskCache(context).pathMap = new HashMap<>(headers);
        return this;
    }

    public interface ImageViewCallback {
        void apply(ImageView imageView);
    }

    public interface BitmapCallback {
        void onLoaded(Bitmap bitmap);
    }

    public interface ImageLoadCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public interface Callback {
        void onErrorCode(int errorCode);

        void onProgress(int progress, int total);

        void onLoadingChanged(boolean loading);
    }

    public interface Listener extends Callback {
        void onBitmapLoaded(Bitmap bitmap, int position);
    }

    public interface DiskCacheMarker {

    }

    public int placeholderResId = (DrawableRes.ic_no_network);

    public static MemoryCache memoryCache;

    public static DiskCache diskCache;

    public static ImageLoader instance;

    public static ThreadPoolExecutor executor;

    /**
     * Keyed by url, with one entry added for each submitted task.
     */
    public HashMap<String, FutureTask<?>> loadingTasks;

    public ImageHandler handler;

    public Context context;
}
