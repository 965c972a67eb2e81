/*
 * Streams an HTTP response body into a file using OkHttp's asynchronous call and reports through a
 * DownloadCallback. One OkHttpClient and one main-looper Handler are shared by every instance, so
 * all callbacks run on the main thread in the order they were posted. A job ends with onSuccess
 * once the whole body is written, or with onFailure after the file is removed. Progress posts are
 * limited to changes of a whole percent.
 */
package app.download.task;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a task's url to its path on OkHttp's worker thread and reports to the callback on the
 * main thread. A failed download deletes the partial file.
 */
public class Downloader {
    /**
     * Static and shared, so all downloads use one client with its connection pool and dispatcher.
     */
    public static OkHttpClient client = new OkHttpClient();
    public static Handler handler = new Handler(Looper.getMainLooper());

    public void enqueue(final DownloadTask task, final DownloadCallback callback) {
        // An invalid url makes Request.Builder throw here, on the caller's thread, before anything
        // is queued.
        Request request = new Request.Builder().url(task.url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failures arrive here before any file is opened, so nothing is
                // deleted. A null message becomes "null".
                handler.post(() -> callback.onFailure(task, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The File is created before the try so the catch can delete it.
                File file = new File(task.path);
                try {
                    if (!response.isSuccessful()) {
                        // Responses outside the 2xx range take the same failure path; a 404
                        // reports "HTTP 404".
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    // contentLength is -1 when the server sends no length, and progress is then
                    // never reported.
                    final long total = body.contentLength();
                    if (file.getParentFile() != null) {
                        // Creates missing parent folders. The result of mkdirs is not checked, so
                        // a failure surfaces as the FileOutputStream error.
                        file.getParentFile().mkdirs();
                    }
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int lastPercent = -1;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // 40960 of 81920 bytes gives 0.5, which is reported as 50 percent.
                                final float progress = (float) done / total;
                                // Reported once per whole percent so the main thread is not flooded.
                                if ((int) (progress * 100) != lastPercent) {
                                    lastPercent = (int) (progress * 100);
                                    // progress and total are final values of this moment, so the
                                    // posted lambda sees them even after the loop moves on.
                                    handler.post(() -> callback.onProgress(task, progress, total));
                                }
                            }
                        }
                    } finally {
                        // Both streams are closed before success is posted, so the file is
                        // complete when onSuccess runs.
                        out.close();
                        in.close();
                    }
                    handler.post(() -> callback.onSuccess(task));
                } catch (IOException e) {
                    // Any IOException, including the HTTP status one, removes the file at the
                    // task's path before the failure is reported.
                    file.delete();
                    handler.post(() -> callback.onFailure(task, String.valueOf(e.getMessage())));
                } finally {
                    // Closing the response releases its connection whether or not writing
                    // succeeded.
                    response.close();
                }
            }
        });
    }
}
