/*
 * Decodes a Base64 string and writes the bytes to a new timestamped file in the download folder,
 * then emits that file's path. It serves as an Observable source. The data goes from the field
 * into the file, the media scanner is told about the file, and then the path is emitted. Inside
 * the try block, every outcome ends with onCompleted after either onNext or onError.
 */
package app.search.picture;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import com.jude.utils.JUtils;
import app.search.filter.FilterConfig;

import rx.Observer;
import rx.Observable;
import rx.Subscriber;

public final class Base64ImageSaver implements Observable.OnSubscribe<String> {

    public final String base64Data;
    public final Context context;

    public Base64ImageSaver(String base64Data, Context context) {
        this.base64Data = base64Data;
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super String> param) {
        Observer emitter = (Subscriber) param;
        String imgParam = base64Data;
        // Base64.DEFAULT decoding accepts line breaks in the input. Malformed input throws before
        // the try block, so it is not turned into onError.
        byte[] data = Base64.decode(imgParam, Base64.DEFAULT);// Base64解码
        for (int i = 0; i < data.length; ++i) {
            if (data[i] < 0) {                     // 调整异常数据
                data[i] += 256;
            }

        }
        String path = "/";
        try {
            // The name is the current time in milliseconds plus .png, for example /123456789.png.
            // The decoded bytes are written unchanged, whatever their real format.
            path = path + System.currentTimeMillis() + ".png";

            File fileDir = new File(FilterConfig.getDownloadPath());
            // The folder is created before the file, because createNewFile throws an IOException
            // when the parent folder is missing, and that lands in the error branch.
            if (!fileDir.exists()) {
                JUtils.Log("!file.exists()");
                fileDir.mkdirs();
            }
            File file = new File(FilterConfig.getDownloadPath() + path);
            // createNewFile returns false when a file with this name already exists, such as two
            // saves in the same millisecond, and that case goes to onError.
            if (file.createNewFile()) {
                FileOutputStream out = new FileOutputStream(file);
                out.write(data);
                out.flush();
                out.close();
                // The scan broadcast makes the new file visible to gallery apps before its path is
                // emitted.
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                emitter.onNext(file.getPath());
                emitter.onCompleted();
            } else {
                emitter.onError(new Throwable("未知错误"));
                emitter.onCompleted();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            emitter.onError(new Throwable("未知错误"));
            emitter.onCompleted();
        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(new Throwable("未知错误"));
            emitter.onCompleted();
        }
    }
}
