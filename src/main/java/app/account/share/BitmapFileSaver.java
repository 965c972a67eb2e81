/*
 * Writes a bitmap to a PNG file and emits the file's path to an RxJava subscriber, optionally
 * asking the media scanner to index it. With no directory the file goes to the app cache under one
 * fixed name, so each save replaces the last. Otherwise a timestamp-named file is created in the
 * given directory.
 */
package app.account.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;

/**
 * 将位图保存为 PNG 文件，并把文件路径发给订阅者
 */
public final class BitmapFileSaver implements Observable.OnSubscribe {
  public final String directory;
  public final Context context;
  public final Bitmap bitmap;
  public final boolean notifyGallery;

  public BitmapFileSaver(String directory, Context context, Bitmap bitmap, boolean notifyGallery) {
    this.directory = directory;
    this.context = context;
    this.bitmap = bitmap;
    this.notifyGallery = notifyGallery;
  }

  /**
   * The raw OnSubscribe type makes the argument an Object, so it is cast to a String subscriber
   * here.
   */
  @Override public void call(Object rawSubscriber) {
    Subscriber<? super String> subscriber = (Subscriber<? super String>) rawSubscriber;
    FileOutputStream fos = null;
    File file;
    // Null and empty both count as no directory.
    if (TextUtils.isEmpty(directory)) {
      file = new File(context.getCacheDir().getPath(), "tempBitmap.png");
    } else {
      File fileDir = new File(directory);
      if (!fileDir.exists()) {
        fileDir.mkdirs();
      }
      // For example, a currentTimeMillis of 12345 yields 12345.png.
      file = new File(directory, System.currentTimeMillis() + ".png");
    }

    // Deleting first lets createNewFile succeed for the fixed cache name; if createNewFile still
    // returns false, nothing is emitted.
    if (file.exists()) {
      file.delete();
    }
    try {
      if (file.createNewFile()) {
        fos = new FileOutputStream(file);
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        if (notifyGallery) {
          context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        subscriber.onNext(file.getPath());
      }
    } catch (IOException ex) {
      ex.printStackTrace();
      // Subscribers see only this generic message; the IOException detail goes only to the stack
      // trace.
      subscriber.onError(new Throwable("save bitmap error"));
    } finally {
      if (fos != null) {
        try {
          fos.flush();
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
