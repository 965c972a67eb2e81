/*
 * Static HTTP helpers that fetch an image with the same fixed request headers and timeouts.
 * fetchBitmap decodes the response body straight into a Bitmap and returns null on any failure.
 * downloadToStream copies the body into a caller's stream in 1 KB chunks and returns true only
 * after the whole body is written and flushed. Along the way it posts start, progress and
 * cancellation events to a listener on the main thread through one shared handler. A download is
 * stopped only by interrupting the worker thread, which is checked between reads.
 */
package image.load.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class HttpBitmapDownloader {

    /**
     * Created when the class loads and bound to the main looper, so every listener event runs on
     * the UI thread.
     */
    private static Handler MAIN_UI_HANDLER = new Handler(Looper.getMainLooper());

    public static Bitmap fetchBitmap(final String url, HashMap<String, String> headers) {
        Bitmap result = null;
        HttpURLConnection connection = null;
        BufferedInputStream bin = null;
        try {
            URL imageUrl = new URL(url);
            connection = (HttpURLConnection) imageUrl.openConnection();
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setRequestProperty("Accept-Language", "zh_CN");
            connection.setRequestProperty("Content-Type", "image/jpeg");
            connection.setRequestProperty("Connection", "Keep-Alive");
            // Referer is set to the image URL itself only when extra headers are given; the map is
            // applied afterward, so a Referer key in it overrides this.
            if (headers != null && headers.size() > 0) {
                connection.setRequestProperty("Referer", url);
                for (String key : headers.keySet()) {
                    connection.setRequestProperty(key, headers.get(key));
                }
            }
            // Timeouts in milliseconds: 8000 to connect, 60000 for each read.
            connection.setConnectTimeout(8 * 1000);
            connection.setReadTimeout(60 * 1000);
            bin = new BufferedInputStream(connection.getInputStream(), 8 * 1024);
            // decodeStream returns null for data that is not a decodable image, so result stays
            // null then too.
            result = BitmapFactory.decodeStream(bin);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // any other failure yields no bitmap
        } finally {
            try {
                if (bin != null) {
                    bin.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * @return 下载成功返回true，否则返回false
     */
    public static boolean downloadToStream(final String url, final OutputStream outputStream, HashMap<String, String> headers, ImageLoader.BasePresenter2 listener) {
        HttpURLConnection connection = null;
        BufferedInputStream bin = null;
        BufferedOutputStream bos = null;
        try {
            URL imageUrl = new URL(url);
            connection = (HttpURLConnection) imageUrl.openConnection();
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setRequestProperty("Content-Type", "image/jpeg");
            connection.setRequestProperty("Accept-Language", "zh_CN");
            connection.setRequestProperty("Connection", "Keep-Alive");
            if (headers != null && headers.size() > 0) {
                connection.setRequestProperty("Referer", url);
                for (java.lang.String key : headers.keySet()) {
                    connection.setRequestProperty(key, headers.get(key));
                }
            }
            connection.setConnectTimeout(8 * 1000);
            connection.setReadTimeout(60 * 1000);
            bin = new BufferedInputStream(connection.getInputStream(), 8 * 1024);
            bos = new BufferedOutputStream(outputStream, 8 * 1024);
            int length;
            int current = 0;
            // getContentLength gives -1 when the server sends no length; that value is passed to
            // the listener unchanged.
            int total = connection.getContentLength();
            if (listener != null) {
                MAIN_UI_HANDLER.post(() -> listener.onStart(total));
            }

            byte[] buffer = new byte[1024];
            while ((length = bin.read(buffer)) != -1) {
                // The flag is checked only after a read returns, so a read that blocks is not cut
                // short.
                if (Thread.currentThread().isInterrupted()) { //task is cancelled
                    connection.disconnect();
                    if (listener != null) {
                        Log.i("heheda", "cancel task");
                        MAIN_UI_HANDLER.post(() -> {
                            listener.setCancelled(true);
                        });
                    }
                    // This return skips the CancelRunnable post at the end; the listener receives
                    // setCancelled(true) instead, and the finally block still closes the streams.
                    return false;
                }

                // Running byte count: reads of 1024, 1024 and 500 bytes report 1024, 2048, then
                // 2548.
                current += length;
                if (listener != null) {
                    // Snapshot of the counter, since the lambda needs an effectively final value.
                    int finalCurrent = current;
                    MAIN_UI_HANDLER.post(() -> listener.onProgress(finalCurrent, total));
                }
                bos.write(buffer, 0, length);
            }
            // A failed flush leaves the copy short, so it fails the download.
            bos.flush();
            return true;
        } catch (final MalformedURLException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path; a copy that returned true was already flushed before the caller
            // commits.
            if (connection != null) connection.disconnect();
            try {
                if (bos != null) {
                    bos.flush();
                    bos.close();
                }
                if (bin != null) bin.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Reached only after a malformed URL or an I/O error; the listener is then told
        // setCancelled(false) through CancelRunnable.
        if (listener != null) {
            MAIN_UI_HANDLER.post(new CancelRunnable(listener));
        }
        return false;
    }

}
