/*
 * Loads a bitmap for a URL at a requested size, for use on a worker thread, and hands the result
 * back on the main thread. run first decodes a local copy through the config and puts it in the
 * memory cache keyed by the URL's MD5. If none exists, it downloads into the disk cache and
 * decodes again. If that still yields nothing and the config allows network access, it fetches the
 * image directly. Whichever constructor was used decides the single delivery channel: a handler
 * message, a callback, or a progress listener.
 */
package image.load.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.OutputStream;

import image.disk.cache.DiskCache;
import app.util.AppUtils2;

public class BitmapLoadTask implements Runnable {

    public String url;
    public Context context;
    public Handler handler;
    public int width;
    public int height;
    /**
     * Read only once, right after the local decode; setting it later does not stop a download
     * already under way.
     */
    public boolean cancelled;

    public ImageView imageView;
    public ImageLoader.ImageLoadCallback callback;
    public ImageLoader.BasePresenter2 progressListener;

    public static ImageLoader.ImageLoadCallback getCallback(BitmapLoadTask task) {
        return task.callback;
    }

    public static ImageLoader.BasePresenter2 getProgressListener(BitmapLoadTask task) {
        return task.progressListener;
    }

    /**
     * Handler delivery: callback and progressListener stay null, so run takes the handler branch.
     */
    public BitmapLoadTask(Context context, Handler handler, ImageView imageView, String url, int width, int height) {
        this.handler = handler;
        this.url = url;
        this.height = height;
        this.width = width;
        this.imageView = imageView;
        // Keeps the application context, which outlives any activity passed in.
        this.context = context.getApplicationContext();
    }

    public BitmapLoadTask(Context context, ImageLoader.ImageLoadCallback callback, String url, int width, int height) {
        this.callback = callback;
        this.url = url;
        this.height = height;
        this.width = width;
        this.context = context.getApplicationContext();
    }

    /**
     * Only this constructor sets progressListener, so only these tasks report download progress;
     * the others pass null to loadBitmap.
     */
    public BitmapLoadTask(Context context, ImageLoader.BasePresenter2 progressListener, String url, int width, int height) {
        this.progressListener = progressListener;
        this.url = url;
        this.height = height;
        this.width = width;
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        // leaving this block skips the network fetch, the result is still delivered
        load:
        {
            try {
                bitmap = ImageLoader.getConfig(context).decodeLocal(url, width, height);
                // A cancelled task still delivers whatever the local decode returned, including
                // null.
                if (cancelled) {
                    break load;
                }
                if (bitmap != null) {
                    MemoryCache memoryCache = ImageLoader.getMemoryCache();
                    String key = AppUtils2.md5Hash(url);
                    // Only fills an absent entry, so a bitmap already cached under this URL's key
                    // is not replaced.
                    if (memoryCache.get(key) == null) {
                        memoryCache.put(key, bitmap);
                    }
                    break load;
                }
                // Reached only when no local copy decoded and the task is not cancelled.
                bitmap = loadBitmap(url, width, height, progressListener);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The direct fetch bypasses the disk cache, covering a missing cache, a failed
            // download or an undecodable file.
            if (bitmap == null && !ImageLoader.getConfig(context).localOnly) {
                bitmap = HttpBitmapDownloader.fetchBitmap(url, ImageLoader.getConfig(context).headers);
            }
        }
        // Final copy so the anonymous Runnables below can capture it.
        final Bitmap loadedBitmap = bitmap;
        if (handler != null) {
            BitmapResult result = new BitmapResult(imageView, url, loadedBitmap);
            // Message code 1 carries a BitmapResult pairing the view, URL and bitmap, which the
            // handler's owner must unpack.
            handler.obtainMessage(1, result).sendToTarget();
        } else if (callback != null) {
            // Posting through the main looper runs the callback on the UI thread, whatever thread
            // ran this task.
            Handler uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.ImageLoadFinished(url, loadedBitmap);
                }
            });
        } else if (progressListener != null) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    progressListener.onFinished(loadedBitmap);
                }
            });
        }
    }


    /**
     * Streams the URL into the disk cache entry keyed by its MD5, then returns the local decode at
     * the given bounds. With no disk cache, or when edit returns null, nothing is downloaded and
     * only the decode runs.
     */
    public final Bitmap loadBitmap(final String url, int maxWidth, int maxHeight, ImageLoader.BasePresenter2 listener) throws IOException {
        ImageConfig config = ImageLoader.getConfig(context);
        if (config.diskCache != null) {
            String key = AppUtils2.md5Hash(url);
            DiskCache.Editor editor = config.diskCache.edit(key);
            if (editor != null) {
                OutputStream outputStream = editor.newOutputStream(0);
                boolean downloadState;

                downloadState = HttpBitmapDownloader.downloadToStream(url, outputStream, config.headers, listener);

                // Commit only when downloadToStream reports the whole body copied; otherwise abort
                // the entry.
                if (downloadState) {
                    editor.commit();
                } else {
                    editor.abort();
                }
                config.diskCache.flush();
            }
        }
        // Runs even after a failed download, returning whatever local copy can be decoded,
        // possibly null.
        return ImageLoader.getConfig(context).decodeLocal(url, maxWidth, maxHeight);
    }
}
