/*
 * Downloads images described by ImageTable rows through OkHttp on a pool of three worker threads.
 * Rows are saved via LitePal and queued in pendingQueue, and scheduleDownloads moves them into
 * free activeTasks slots, recording the slot in downloadIndex. Each DownloadTask writes the body
 * to a temp file, renames it to the MD5 of the URL plus suffix, records it and asks the media
 * scanner to index it. The result then goes through notifyResult as a Message to onMessage, which
 * saves the final status, frees the slot, schedules more work and notifies listeners.
 */
package app.download.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.user.download.ImageTable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.litepal.crud.DataSupport;

import app.search.filter.FilterConfig;
import app.imagelist.action.MessageCallback;
import app.imagelist.action.WeakMessageHandler;
import app.search.picture.ImageActions;
import app.statusbar2.AppUtils;

public class ImageDownloadManager implements MessageCallback {
  public static interface DownloadStateListener{
    public void onStateChanged(boolean success);
  }

  /**
   * Read once when the instance is built; later changes to the configured path don't affect it.
   */
  public String downloadDir = FilterConfig.getDownloadPath();

  public Queue<ImageTable> pendingQueue = new LinkedList<>();

  public WeakMessageHandler handler = new WeakMessageHandler(this);
  /**
   * Three slots, matching the pool size. A null slot is free, and a running row's downloadIndex
   * points back at its slot.
   */
  public ImageTable[] activeTasks = new ImageTable[3];

  public OkHttpClient httpClient;
  public ExecutorService executor;

  /**
   * Not assigned in this class, so it stays null until a caller sets it; onMessage skips
   * notification while it is null.
   */
  public List<DownloadStateListener> listeners;

  public static ImageDownloadManager instance;

  public static ImageDownloadManager getInstance(){
    if(instance == null){
      instance = new ImageDownloadManager();
    }
    return instance;
  }

  public ImageDownloadManager() {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
    httpClient = new OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .build();
    // Work is submitted only into a free slot, so the three threads and the bounded queue are not
    // flooded.
    executor = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS,
        new LinkedBlockingDeque<Runnable>(100));
  }

  public void enqueue(ImageTable table) {
    // Saved synchronously, so the row is stored before onMessage saves its final status. Retries
    // pass an existing row back through here.
    table.save();
    pendingQueue.add(table);
    scheduleDownloads();
  }

  public void clearAll(){
    // Clears only the stored rows; pendingQueue and activeTasks are left untouched.
    DataSupport.deleteAll(ImageTable.class);
  }

  public void enqueueNetImages(List<NetImage> netImages) {
    List<ImageTable> tables = new ArrayList<>();
    // Each NetImage becomes a new ImageTable, and list order is kept, so downloads start in that
    // order.
    for (NetImage image : netImages) {
      ImageTable imageTable = new ImageTable();
      imageTable.largeUrl = image.getLargeImg();
      imageTable.largeWidth = image.imageWidth;
      imageTable.largeHeight = image.imageHeight;
      imageTable.thumbUrl = image.getThumbImg();
      imageTable.thumbWidth = image.getImageWidth();
      imageTable.thumbHeight = image.getImageHeight();
      imageTable.title = image.getTitle();
      imageTable.content = image.getContent();
      imageTable.author = image.getImageAuthor();
      imageTable.imageType = image.getImageType();
      tables.add(imageTable);
    }
    enqueueAll(tables);
  }

  public void enqueueAll(List<ImageTable> tables) {
    // The save is asynchronous while queuing happens at once, so a download can start before its
    // row is stored.
    DataSupport.saveAllAsync(tables);
    pendingQueue.addAll(tables);
    scheduleDownloads();
  }

  /**
   * Returns early on an empty queue or when every slot is taken. Otherwise it fills each free slot
   * from the queue head. For example, slots [A, null, null] with queue [B, C, D] start B in slot 1
   * and C in slot 2, leaving D waiting.
   */
  public final void scheduleDownloads() {
    if (pendingQueue.isEmpty()) {
      return;
    }
    boolean busy = true;
    for (int i = 0; i < activeTasks.length; i++) {
      if (activeTasks[i] == null) {
        busy = false;
        break;
      }
    }
    if (busy) {
      return;
    }
    for (int i = 0; i < activeTasks.length; i++) {
      if (activeTasks[i] == null) {
        ImageTable table = pendingQueue.poll();
        if (table == null) {
          break;
        }
        table.downloadIndex = i;
        // 3: downloading
        table.status = 3;
        // Records when the download started.
        table.timeStamp = System.currentTimeMillis();
        activeTasks[i] = table;
        executor.execute(new DownloadTask(table));
      }
    }
    // the remaining tasks are waiting
    for (ImageTable table : pendingQueue) {
      table.status = 4;
    }
  }

  @Override
  public void onMessage(Message msg) {
    // The row travels in msg.obj; a message without one is ignored.
    ImageTable table = (ImageTable) msg.obj;
    if(table == null){
      return;
    }
    // 11: download succeeded, 12: download failed; status 1 = success, 2 = failed
    switch (msg.what) {
      case 11:
        table.status = 1;
        break;
      case 12:
        table.status = 2;
        break;
      // Any unknown code counts as failure.
      default:
        table.status = 2;
    }
    table.save();
    // Freeing the slot before scheduleDownloads lets the next queued row take it at once.
    activeTasks[table.downloadIndex] = null;
    scheduleDownloads();
    if(listeners != null){
      for(DownloadStateListener listener : listeners){
        // Listeners get only the success flag, not the row.
        listener.onStateChanged(table.status == 1);
      }
    }
  }

  private class DownloadTask implements Runnable {
    public ImageTable table;

    public DownloadTask(ImageTable table) {
      this.table = table;
    }

    @Override
    public void run() {
      if (table == null) {
        return;
      }
      Request request = new Request.Builder().url(table.largeUrl).build();
      Call call = httpClient.newCall(request);
      // The temp name includes the worker thread's name, so downloads running on different pool
      // threads never share a temp file.
      File file = new File(downloadDir + File.separator + "temp" + Thread.currentThread().getName() + table.getSuffix());
      file.getParentFile().mkdirs();
      try {
        Response response = call.execute();
        if (!response.isSuccessful()) {
          response.close();
          notifyResult(table, false);
          return;
        }
        // The whole body is read into memory before writing, so a large image costs its full size
        // in heap.
        byte[] bytes = response.body().bytes();
        // The final name depends only on the large URL, so the same URL always maps to the same
        // file name.
        String fileName = AppUtils.md5String(table.largeUrl);
        FileOutputStream os = new FileOutputStream(file);
        os.write(bytes);
        os.flush();
        os.close();
        String realPath = downloadDir + File.separator + fileName + table.getSuffix();
        File realFile = new File(realPath);
        file.renameTo(realFile);
        table.fileName = fileName + table.getSuffix();
        table.filePath = downloadDir;
        // Recorded with the thumbnail dimensions and the final path, then broadcast so the media
        // scanner indexes the new file.
        ImageActions
            .insertDownloadRecord(APP.instance, table.thumbWidth, table.thumbHeight,
                realPath, table.imageType);
        APP.instance.sendBroadcast(new Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(realFile)));
        notifyResult(table, true);
      } catch (Throwable e) {
        e.printStackTrace();
        notifyResult(table, false);
      } finally {
        // Runs on every path, including the early return for an unsuccessful status.
        call.cancel();
      }
    }
  }

  /**
   * Called from worker threads. It wraps the row in a pooled Message with code 11 for success or
   * 12 for failure and hands it to the handler built with this manager as its callback.
   */
  public final synchronized void notifyResult(ImageTable table, boolean success) {
    Message message = Message.obtain();
    message.obj = table;
    message.what = success ? 11 : 12;
    handler.sendMessage(message);
  }
}
