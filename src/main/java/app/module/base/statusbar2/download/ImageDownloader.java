/*
 * Downloads images into a pictures folder and reports results through a listener. download first
 * checks an LRU map from URL to saved path and, if that file is still on disk, posts the path.
 * Otherwise it creates a new time-named file and submits a DownloadTask to the shared executor,
 * which calls downloadToStream. MediaScanTask later records the finished path in the cache. File
 * creation runs on the caller's thread, so failures there reach the listener directly rather than
 * through the main looper.
 */
package app.module.base.statusbar2.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import app.statusbar2.AppUtils;
import app.image.save.ImageSaver;
import app.thread.ThreadManager;
import app.util.AppUtils2;

public class ImageDownloader {

  /**
   * Built once at class load, so the storage state at that moment fixes the directory for the rest
   * of the process.
   */
  public final static String DOWNLOAD_DIR = ImageDownloader.getStorageDir() + "/" + AppUtils.getAppName();

  /**
   * Has no methods; ProgressNotifier casts it to DownloadCallback to reach the listener.
   */
  public static interface ProgressCallback {
  }

  public interface DownloadListener2 {
    public void onSuccess(String path);
    public void onProgress(String progress);
    public void onFailure(String error);
  }

  /**
   * Maps content URL to saved file path, holding up to 100 entries; filled only after a successful
   * download.
   */
  public static LruCache<String, String> pathCache;
  public static int pendingCount = 1;

  static {
    pathCache = new LruCache<>(100);
  }

  public static void download(Context context, String contentUrl, DownloadListener2 listener) {
    String path = pathCache.get(contentUrl);
    // A cached path counts only if it is non-blank and its file still exists, so a deleted file
    // leads to a fresh download.
    if (AppUtils2.hasNonWhitespace(path) && new File(path).exists()) {
      pendingCount++;
      if (listener != null) {
        // Cache hits are also posted, so the listener is always called on the main thread here, as
        // it is for finished downloads.
        new Handler(Looper.getMainLooper()).post(new PathNotifier(listener, path));
      }
    } else {
      FileOutputStream output;
      File file;
      File dir = new File(DOWNLOAD_DIR);
      if (!dir.exists()) {
        dir.mkdirs();
      }
      // The file is named by the current time; a name an earlier download holds (two calls in
      // the same millisecond) moves on to the next millisecond's.
      long time = System.currentTimeMillis();
      file = new File(DOWNLOAD_DIR, time + ImageSaver.getImageSuffix(contentUrl));
      while (file.exists()) {
        file = new File(DOWNLOAD_DIR, ++time + ImageSaver.getImageSuffix(contentUrl));
      }
      pendingCount++;
      try {
        // createNewFile returns false if the name was taken after the exists loop checked it.
        if (file.createNewFile()) {
          output = new FileOutputStream(file);
        } else {
          // If the file cannot be created the download fails.
          if (listener != null) {
            listener.onFailure("下载图片失败");
          }
          return;
        }
      } catch (IOException e) {
        e.printStackTrace();
        if (listener != null) {
          listener.onFailure("下载图片失败");
        }
        return;
      }
      // The task owns the open stream from here; downloadToStream closes it through its buffered
      // wrapper.
      DownloadTask task = new DownloadTask(contentUrl, output, listener, context, file);
      ThreadManager.executor.submit(task);

    }
  }

  /**
   * Copies the URL's body into stream and returns true only if reading ended without interruption
   * and the flush and close succeeded. When the server gives a content length, a percentage is
   * posted to the main thread after each read of up to 1 KB; for example, 3072 of 10240 bytes
   * posts 30.
   */
  public static boolean downloadToStream(String value, OutputStream stream, ProgressCallback callback) {
    HttpURLConnection conn = null;
    BufferedInputStream input = null;
    BufferedOutputStream bos = null;
    int length = -1;
    try {
      URL url = new URL(value);
      Handler handler = new Handler(Looper.getMainLooper());
      conn = (HttpURLConnection) url.openConnection();
      conn.setRequestProperty("Accept-Language", "zh_CN");
      conn.setRequestProperty("Content-Type", "image/jpeg");
      conn.setRequestProperty("Connection", "Keep-Alive");
      // Connecting gives up after 8 seconds; each read may wait up to 60 seconds.
      int cTimeout = 8000;
      int rTimeout = 60000;
      conn.setConnectTimeout(cTimeout);
      conn.setReadTimeout(rTimeout);
      input = new BufferedInputStream(conn.getInputStream(), 8 * 1024);
      bos = new BufferedOutputStream(stream, 8 * 1024);
      byte[] buff = new byte[1024];
      // This is negative when the server sends no length, and then no progress updates are posted.
      length = conn.getContentLength();
      int percent = 0;
      boolean interrupted = false;
      while (true) {
        int len = input.read(buff);
        if (len == -1) {
          break;
        }
        // The check runs after each read, so a cancelled worker stops with a partial file and
        // returns false.
        if (Thread.currentThread().isInterrupted()) {
          conn.disconnect();
          interrupted = true;
          break;
        }
        // Despite its name, percent counts bytes received; the ratio is only computed when an
        // update is posted.
        percent += len;
        bos.write(buff, 0, len);
        if (percent > 0 && length > 0) {
          handler.post(new ProgressNotifier(callback, (int) (100 * (percent / (float) length))));
        }
      }
      conn.disconnect();
      try {
        bos.flush();
        bos.close();
        input.close();
      } catch (IOException e) {
        e.printStackTrace();
        // The file may lack its last bytes.
        return false;
      }
      return !interrupted;
    } catch (MalformedURLException ex) {
      ex.printStackTrace();
      if (conn != null)
        conn.disconnect();
      // Cleanup mirrors the success path; close errors here are only logged because the result is
      // already false.
      try {
        if (bos != null) {
          bos.flush();
          bos.close();
        }
        if (input != null)
          input.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      return false;
    } catch (IOException e) {
      e.printStackTrace();
      if (conn != null)
        conn.disconnect();
      try {
        if (bos != null) {
          bos.flush();
          bos.close();
        }
        if (input != null)
          input.close();
      } catch (IOException e2) {
        e2.printStackTrace();
      }
      return false;
    } catch (Throwable e) {
      if (conn != null)
        conn.disconnect();
      try {
        if (bos != null) {
          bos.flush();
          bos.close();
        }
        if (input != null)
          input.close();
      } catch (IOException e3) {
        e3.printStackTrace();
      }
      // Rethrown after cleanup, so DownloadTask posts neither its success task nor its failure
      // task.
      throw e;
    }
  }

  /**
   * Uses the public Pictures folder when external storage is mounted. If that folder is null, it
   * uses the external storage root. When storage is not mounted, it uses the app's external "base"
   * directory, or internal files if that is null.
   */
  public static String getStorageDir() {
    String root_dir;
    String storageState = Environment.getExternalStorageState();
    if (storageState.equals(Environment.MEDIA_MOUNTED) && Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) != null) {
      root_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
    } else if (storageState.equals(Environment.MEDIA_MOUNTED)) {
      root_dir = Environment.getExternalStorageDirectory().getAbsolutePath();
    } else {
      File dir = AppUtils.appContext.getExternalFilesDir("base");
      if (dir == null) {
        dir = AppUtils.appContext.getFilesDir();
      }
      root_dir = dir.toString();
    }
    return root_dir;
  }
}
