/*
 * Writes a Bitmap to a PNG file as an Rx OnSubscribe and emits the path it wrote. With no
 * directory it reuses one file in the cache directory. With a directory it creates the folder if
 * needed and names the file after the current time in milliseconds. It can also ask the media
 * scanner to index the new file.
 */
package app.search.picture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

public final class BitmapSaver implements Observable.OnSubscribe {

    public final String directory;
    public final Context context;
    public final Bitmap bitmap;
    public final boolean notifyGallery;

    public BitmapSaver(String directory, Context context, Bitmap bitmap, boolean notifyGallery) {
        this.directory = directory;
        this.context = context;
        this.bitmap = bitmap;
        this.notifyGallery = notifyGallery;
    }

    @Override
    public void call(Object o) {
        Observer<String> emitter = (Subscriber<String>) o;
        File file;
        if (TextUtils.isEmpty(directory)) {
            // A null or empty directory selects this fixed cache file, so each such save replaces
            // the previous temporary bitmap.
            file = new File(context.getCacheDir().getPath(), "tempBitmap.png");
        } else {
            File parent = new File(directory);
            if (!parent.exists()) parent.mkdirs();
            file = new File(directory, System.currentTimeMillis() + ".png");
        }
        if (file.exists()) file.delete();
        FileOutputStream bos = null;
        try {
            // If createNewFile returns false, nothing is emitted and no error is sent.
            if (file.createNewFile()) {
                bos = new FileOutputStream(file);
                // The quality value of 100 has no effect here, because PNG is lossless and ignores
                // it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                if (notifyGallery) {
                    context.sendBroadcast(
                            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.fromFile(file)));

                }
                // Only onNext is sent on success; onCompleted is not called here.
                emitter.onNext(file.getPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(new Throwable("save bitmap error"));
        } finally {
            try {
                if (bos != null) {
                    bos.flush();
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
