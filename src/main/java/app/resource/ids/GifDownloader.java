/*
 * Starts a GIF download when an rx subscriber subscribes. It derives a cache file name from the
 * URL, makes sure the cache directory exists, and replaces any file already at that path with a
 * new empty one. It then enqueues an OkHttp GET whose GifDownloadCallback fills the file and
 * reports to the same subscriber. The method returns at once, and results arrive later on OkHttp's
 * callback thread.
 */
package app.resource.ids;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class GifDownloader implements rx.Observable.OnSubscribe<String> {
    public final String url;
    public final String cacheDir;
    public final Context context;

    public GifDownloader(String url, String cacheDir, Context context) {
        this.url = url;
        this.cacheDir = cacheDir;
        this.context = context;
    }

    @Override
    public void call(rx.Subscriber<? super String> obj) {
        // obj must be an rx.Subscriber; anything else throws ClassCastException here.
        rx.Subscriber callback = (rx.Subscriber) obj;
        StringBuilder nameBuilder = new StringBuilder().append("/");
        // The file is named after the MD5 hex of the URL, or "404" when there is no URL
        String name = this.url;
        if (TextUtils.isEmpty(name)) {
            name = "404";
        } else {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(name.getBytes());
                byte[] hash = digest.digest();
                StringBuilder hex = new StringBuilder();
                for (int i = 0; i < hash.length; i++) {
                    // Masking with 0xff turns the signed byte into a value from 0 to 255, so byte
                    // -1 becomes ff. A single digit gets a leading zero, so byte 10 gives 0a, and
                    // the 16-byte digest always yields 32 hex characters.
                    String part = Integer.toHexString(hash[i] & 0xff);
                    if (part.length() == 1) {
                        hex.append('0');
                    }
                    hex.append(part);
                }
                name = hex.toString();
            } catch (NoSuchAlgorithmException e) {
                // The fallback name is the decimal String hashCode, which can be negative, e.g.
                // -123 gives the file -123.gif.
                name = String.valueOf(name.hashCode());
            }
        }
        String fileName = nameBuilder.append(name).append(".gif").toString();
        File cacheDirFile = new File(this.cacheDir);

        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }

        // The path is cacheDir followed by the slash and name built above, so a cacheDir of gifs
        // gives gifs/ plus a 32-character hex name plus .gif.
        File gifFile = new File(new StringBuilder().append(this.cacheDir).append(fileName).toString());
        // Because any existing file is deleted first, the same URL is fetched again on each
        // subscription rather than reused.
        if (gifFile.exists()) {
            gifFile.delete();
        }
        try {
            // The request is sent only when createNewFile reports that it made the file.
            if (gifFile.createNewFile()) {
                Request request = new Request.Builder().url(this.url).build();
                new OkHttpClient().newCall(request).enqueue(new GifDownloadCallback(this, callback, gifFile));
            }
        } catch (IOException e) {
            e.printStackTrace();
            callback.onError(new Throwable("create file error"));
        }
    }
}
