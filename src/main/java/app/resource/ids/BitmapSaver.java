/*
 * Compresses a Bitmap to JPEG at quality 100 into the download directory, naming the file from
 * AppUtils.md5String(fileName) plus suffix. Any existing file of that name is replaced. When
 * notifyMedia is set, it broadcasts a media-scan intent, then emits the path and completes. An
 * IOException from creating or writing the file is passed to onError and nothing else is emitted.
 */
package app.resource.ids;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.AppUtils2;
import app.statusbar2.AppUtils;
import rx.Observable;
import rx.Subscriber;

public final class BitmapSaver implements Observable.OnSubscribe<String> {
    public final String fileName;
    public final String suffix;
    public final Context context;
    public final Bitmap bitmap;
    public final boolean notifyMedia;

    /**
     * The file_name_md5 argument is stored as is; hashing happens in call.
     */
    public BitmapSaver(String file_name_md5, String suffix, Context context, Bitmap bitmap, boolean notifyMedia) {
        this.fileName = file_name_md5;
        this.suffix = suffix;
        this.context = context;
        this.bitmap = bitmap;
        this.notifyMedia = notifyMedia;
    }

    @Override
    public void call(Subscriber<? super String> emitter) {
            // The same fileName always maps to the same file, for example "/<hash>.jpg" for suffix
            // ".jpg". The suffix is appended as given, and the data is JPEG whatever it says.
            String file = new StringBuilder().append("/").append(AppUtils.md5String(this.fileName)).append(this.suffix).toString();

            File targetDir = new File(AppUtils2.getDownloadDir(this.context));
            if (!targetDir.exists()) {
                targetDir.mkdirs();

            }
            File out = new File(AppUtils2.getDownloadDir(this.context)+ file);

        try {



            // Deleting first lets createNewFile succeed for a repeat save; if delete fails,
            // createNewFile returns false and the exception below is thrown.
            if (out.exists()) {
                out.delete();
            }

            if (out.createNewFile()) {
                FileOutputStream stream = new FileOutputStream(out);
                // Quality 100 is the highest JPEG setting; the boolean result of compress is
                // ignored.
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
                if (this.notifyMedia) {
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(out));
                    this.context.sendBroadcast(intent);
                }
            } else {
                // Throwing here sends this case through the same catch, so it reaches onError like
                // any write failure.
                throw new IOException("Could not create file " + out.getPath());
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            emitter.onError(ex);
            return;
        }

        // This runs only when the file was created and written without error.
        emitter.onNext(out.getPath());
        emitter.onCompleted();
    }
}
