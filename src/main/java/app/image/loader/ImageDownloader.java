/*
 * Fetches an image over HTTP with HttpURLConnection, either decoding it straight into a Bitmap or
 * copying the raw bytes into a caller's stream. Both methods build the same request: fixed
 * headers, an optional map whose entries become extra request headers, an 8 second connect and 60
 * second read timeout, and an 8 KiB buffered input. Both do the network work on the calling thread
 * and report I/O failure through their return value (null or false) rather than by throwing.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public class ImageDownloader {

    static {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Returns null when the URL is malformed, the request fails, or BitmapFactory cannot decode
     * the response, since decodeStream yields null for data it cannot read; the stream and
     * connection are released in the finally block either way.
     */
    public static Bitmap downloadBitmap(String url, HashMap<String, String> cookies) {
        HttpURLConnection connection = null;
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            URL urlObject = new URL(url);
            connection = (HttpURLConnection) urlObject.openConnection();
            connection.setRequestProperty(
                    "User-Agent", "Mozilla/5.0");
            connection.setRequestProperty("Accept-Language", "zh_CN");
            connection.setRequestProperty("Content-Type", "image/jpeg");
            connection.setRequestProperty("Connection", "Keep-Alive");
            // Each cookie entry is sent as its own header named by its key, and Referer is set to
            // the requested URL itself only when the map holds at least one entry.
            if (cookies != null && cookies.size() > 0) {
                connection.setRequestProperty("Referer", url);
                for (String key : cookies.keySet()) {
                    connection.setRequestProperty(key, cookies.get(key));
                }
            }
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(60000);
            is = new BufferedInputStream(connection.getInputStream(), 8 * 1024);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // any other failure is swallowed and the current bitmap is returned
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Returns true only after every byte has been copied and flushed, and false on a malformed
     * URL, an I/O error or an interrupt of the calling thread. Closing the buffered wrapper in
     * finally also closes the caller's stream, on success as well as failure.
     */
    public static boolean downloadToStream(final String url, final OutputStream stream,
                                           final HashMap cookies) {
        final HttpURLConnection[] connection = new HttpURLConnection[]{null};
        InputStream is = null;
        BufferedOutputStream bos = null;
        byte[] buff = new byte[1024];
        new Handler(Looper.getMainLooper());
        try {
            URL urlObject = new URL(url);
            connection[0] = (HttpURLConnection) urlObject.openConnection();
            connection[0].setRequestProperty(
                    "User-Agent", "Mozilla/5.0");
            connection[0].setRequestProperty("Content-Type", "image/jpeg");
            connection[0].setRequestProperty("Accept-Language", "zh_CN");
            connection[0].setRequestProperty("Connection", "Keep-Alive");
            if (cookies != null && cookies.size() > 0) {
                connection[0].setRequestProperty("Referer", url);
                // Keys and values are cast to String; any other type throws ClassCastException,
                // which none of the catch blocks here handle.
                for (Object key : cookies.keySet()) {
                    connection[0].setRequestProperty((String) key, (String) cookies.get(key));
                }
            }
            connection[0].setConnectTimeout(8000);
            connection[0].setReadTimeout(60000);
            is = new BufferedInputStream(connection[0].getInputStream(), 8 * 1024);
            bos = new BufferedOutputStream(stream, 8 * 1024);
            int count;
            connection[0].getContentLength();
            // Copies in 1 KiB reads, and the interrupt check runs once per chunk, so an interrupt
            // is seen only after the current read returns.
            while ((count = is.read(buff)) != -1) {
                if (Thread.currentThread().isInterrupted()) {
                    // Returning here still runs the finally block, which disconnects again and
                    // flushes and closes both streams, so a partial copy may already sit in the
                    // caller's stream.
                    connection[0].disconnect();
                    return false;
                } else {
                    bos.write(buff, 0, count);
                }
            }
            // A failed flush leaves the copy short, so it fails the download.
            bos.flush();
            return true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection[0] != null) {
                connection[0].disconnect();
            }
            // Close happens here, after the try block's return value was already decided; a copy
            // that returned true was already flushed.
            try {
                if (bos != null) {
                    bos.flush();
                    bos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
