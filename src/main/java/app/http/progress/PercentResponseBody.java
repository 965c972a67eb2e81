/*
 * Wraps an OkHttp response body so that reading it reports download percentages to the callback
 * stored in ImageCache.progressCallbacks under the request URL. Content length and type come
 * straight from the wrapped body. source() wraps the wrapped body's source once in a counting
 * PercentSource, whose read() updates and clears the listener field.
 */
package app.http.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import ui.largeimage.ImageProgressCallback;

public class PercentResponseBody extends ResponseBody {

    public ResponseBody body;
    public ImageCache.ProgressCallback listener;
    public BufferedSource bufferedSource;

    public PercentResponseBody(String url, ResponseBody body) {
        this.body = body;
        listener = ImageCache.progressCallbacks.get(url);
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {
        // Created once and cached, so repeated source() calls share one byte counter instead of
        // each counting from zero.
        if (bufferedSource == null) {
            PercentSource source = new PercentSource(body.source());
            bufferedSource = Okio.buffer(source);
        }
        return bufferedSource;
    }

    private class PercentSource extends ForwardingSource {

        public long totalBytes = 0L;
        public int lastPercent;

        public PercentSource(Source delegate) {
            super(delegate);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long read = delegate().read(sink, byteCount);
            long contentLength = body.contentLength();
            if (read == -1) {
                totalBytes = contentLength;
            } else {
                totalBytes += read;
            }
            // Float math keeps a zero length from throwing: 0/0 gives NaN, which casts to 0. For
            // example, 500 of 2000 bytes gives 25.
            int percent = (int) (totalBytes * 100.0F / contentLength);
            // Reports only on a change. lastPercent starts at 0, so 0% is never reported. The
            // stored callback must be an ImageProgressCallback, or the cast throws.
            if (listener != null && percent != lastPercent) {
                ((ImageProgressCallback) listener).onProgress(percent);
            }
            if (listener != null && totalBytes == contentLength) {
                listener = null;
            }
            lastPercent = percent;
            return read;
        }
    }
}
