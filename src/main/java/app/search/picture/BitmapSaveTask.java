/*
 * Writes a bitmap as a PNG into the app's files directory on whatever thread runs it, then reports
 * back on the main thread. Any existing file of the same name is deleted first, so each run
 * replaces it. Only when type is 0 is the file name recorded in shared preferences, under spKey,
 * or under a fixed default key when spKey is empty. Success posts CoverPathRunnable with the file
 * and an IOException posts CoverEmptyRunnable, both through a Handler bound to the main looper.
 */
package app.search.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.jude.utils.JUtils;
import app.util.AppUtils;

public final class BitmapSaveTask implements Runnable {
    public final Context context;
    public final String fileName;
    public final Bitmap bitmap;
    public final int type;
    public final String spKey;
    public final SplashCallback callback;

    public BitmapSaveTask(Context context, String fileName, Bitmap bitmap, int type,
                          String spKey, SplashCallback callback) {
        this.context = context;
        this.fileName = fileName;
        this.bitmap = bitmap;
        this.type = type;
        this.spKey = spKey;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Built on the main looper so that results reach the UI thread even when run itself
        // executes on a worker thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        JUtils.Log(new StringBuilder().append("saveBitmapToFileDir Runnalbe thread: ")
                .append(Thread.currentThread().getName()).toString());
        final File file = new File(AppUtils.getFilesDirPath(context), fileName);
        if (file.exists()) {
            file.delete();
        }

        try {
            file.createNewFile();
            final FileOutputStream ops = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, ops);
            ops.flush();
            ops.close();

            // 保存文件名到SP
            if (type == 0) {
                // Other type values skip this write, leaving any name stored earlier untouched.
                JUtils.getSharedPreference().edit()
                        .putString(TextUtils.isEmpty(spKey) ? "COVER_CACHE_FILE_PATH_SP_NAME" : spKey,
                                fileName)
                        .apply();
            }
            handler.post(new CoverPathRunnable(this, file));
        } catch (IOException e) {
            handler.post(new CoverEmptyRunnable(this));
            e.printStackTrace();
        }
    }
}
