/*
 * Maps a Bitmap to the path of a file that it saves in the download folder, for use as an Rx map
 * step. The file name is derived from fileName, and the encoding is chosen by fileExtension. After
 * saving, a download record with the bitmap's size is added through ImageActions. An IOException
 * yields the string "-1" instead of a path, so callers must check for it.
 */
package app.search.picture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.jude.utils.JUtils;
import app.search.filter.FilterConfig;
import app.statusbar2.AppUtils;

import rx.functions.Func1;

public final class BitmapFileSaver implements Func1 {

    public final Context context;
    public final String fileName;
    public final String fileExtension;

    public BitmapFileSaver(String fileName, String fileExtension, Context context) {
        this.fileName = fileName;
        this.fileExtension = fileExtension;
        this.context = context;
    }

    @Override
    public Object call(Object param) {
        Bitmap bitmap = (Bitmap) param;
        // The primary name is the digest of fileName plus the extension, so the same fileName
        // always maps to the same file name.
        String path = new StringBuilder().append("/").append(AppUtils.md5String(fileName)).append(fileExtension).toString();
        // The fallback name is built in advance from the current milliseconds and is used only
        // when the primary name is taken.
        String failPath = new StringBuilder().append("/").append(System.currentTimeMillis()).append(fileExtension).toString();

        File fileDir = new File(FilterConfig.getDownloadPath());
        if (!fileDir.exists()) {
            JUtils.Log("!file.exists()");
            fileDir.mkdirs();
        }
        File file = new File(FilterConfig.getDownloadPath() + path);
        try {
            // name already taken: drop its record and fall back to a timestamped name
            if (file.exists()) {
                ImageActions.deleteDownloadRecord(context, file.getPath());
                file = new File(FilterConfig.getDownloadPath() + failPath);
            }
            // When createNewFile returns false, nothing is written or scanned, but the code below
            // still inserts a record and returns the path.
            if (file.createNewFile()) {
                FileOutputStream out = new FileOutputStream(file);
                // Only ".png" gives PNG. ".jpg" and any other extension give JPEG at quality 100,
                // and the file keeps the given extension.
                switch (fileExtension) {
                    case ".jpg":
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        break;
                    case ".png":
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        break;
                    default:
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                }
                out.flush();
                out.close();
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "-1";
        }
        // This is reached only when no IOException was thrown. The record stores the width, the
        // height, the path and 0.
        ImageActions.insertDownloadRecord(context, bitmap.getWidth(), bitmap.getHeight(), file.getPath(), 0);
        return file.getPath();
    }
}
