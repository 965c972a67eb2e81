/*
 * Uploads files to a web endpoint as a multipart form using OkHttp, and turns a bitmap into JPEG
 * bytes for such an upload. The caller fills request headers and file parts, post builds the
 * request, blocks until the reply arrives, then hands either the body stream or the error status
 * to the callback.
 */
package com.search.net.http;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lib.http.HttpCallback;
import lib.http.RequestHeaders;
import lib.http.RequestParams;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Multipart upload of an image to a search-by-image site.
 */
public class ShareHttp {

    /**
     * JPEG at quality 100 keeps the most detail but drops any transparency in the bitmap.
     */
    public static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * Posts the parts as a multipart form with the given headers. Runs synchronously, so it must be
     * called off the main thread; the body stream of a successful reply goes to the callback.
     */
    public static void post(String url, RequestHeaders headers, RequestParams params, HttpCallback callback) throws IOException {
        // A fresh client per call; the 600 second write timeout allows slow uploads of large
        // images, while connecting fails after 10 seconds and a stalled reply after 60.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.headers.entrySet()) {
            // addHeader appends, so a name given twice is sent twice instead of replaced.
            builder.addHeader(header.getKey(), header.getValue());
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (RequestParams.FilePart part : params.parts) {
            // The part's type is guessed from its file name extension, for example "photo.jpg"
            // gives image/jpeg; names the JDK map does not know fall back to
            // application/octet-stream.
            String contentType = URLConnection.getFileNameMap().getContentTypeFor(part.fileName);
            if (contentType == null) {
                contentType = "application/octet-stream";
            }
            form.addFormDataPart(part.name, part.fileName, RequestBody.create(MediaType.parse(contentType), part.data));
        }
        builder.post(form.build());
        // Network failures throw IOException from here, and the callback is then never called.
        Response response = client.newCall(builder.build()).execute();
        // Only 2xx codes count as success; any other code reaches onFailure without the body being
        // read.
        if (response.isSuccessful()) {
            // The URL is taken from the response's request, which is the final one after OkHttp
            // follows redirects; reading and closing the stream is left to the callback.
            callback.onResponse(response.request().url().toString(), response.code(), response.body().byteStream());
        } else {
            callback.onFailure(response.code());
        }
    }
}
