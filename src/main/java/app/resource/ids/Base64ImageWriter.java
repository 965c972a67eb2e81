/*
 * Decodes a Base64 string and writes the bytes to a new .png file in the download directory, named
 * after the current time in milliseconds. It then broadcasts a media-scan intent for that file and
 * emits its path to the subscriber. Any failure to create or write the file is reported as onError
 * with a fixed message, followed by onCompleted.
 */
package app.resource.ids;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.AppUtils2;
import rx.Observable;
import rx.Subscriber;

public final class Base64ImageWriter implements Observable.OnSubscribe<String> {
    public final String encoded;
    public final Context context;

    public Base64ImageWriter(String encoded, Context context) {
        this.encoded = encoded;
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super String> emitter) {
        // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which this
        // method does not catch.
        byte[] decoded = Base64.decode(this.encoded, 0);

        // Adding 256 and narrowing back to a byte leaves each value unchanged
        for (int i = 0; i < decoded.length; ++i) {
            if (decoded[i] < 0) {
                decoded[i] = (byte) (decoded[i] + 256);
            }
        }

            // Two calls in the same millisecond produce the same name; createNewFile then returns
            // false and the error branch runs.
            String name = "/" + System.currentTimeMillis() + ".png";
            File dir = new File(AppUtils2.getDownloadDir(this.context));
            if (!dir.exists()) {
                // The result of mkdirs is not checked; if the directory is still missing,
                // createNewFile throws IOException and the catch below reports it.
                dir.mkdirs();
            }

            // The name starts with a slash, so plain string concatenation yields a path inside the
            // directory.
            File out = new File(AppUtils2.getDownloadDir(this.context) + name);

        try {
            if (out.createNewFile()) {

                FileOutputStream stream;
                stream = new FileOutputStream(out);
                stream.write(decoded);
                stream.flush();
                stream.close();
                // The scan broadcast lets media apps list the new file.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(out));
                this.context.sendBroadcast(intent);
                emitter.onNext(out.getPath());
                emitter.onCompleted();
            } else {
                emitter.onError(new Throwable("未知错误"));
                emitter.onCompleted();
            }

        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            emitter.onError(new Throwable("未知错误"));
            emitter.onCompleted();
        } catch (IOException ex) {
            ex.printStackTrace();
            emitter.onError(new Throwable("未知错误"));
            emitter.onCompleted();
       }

    }
}
