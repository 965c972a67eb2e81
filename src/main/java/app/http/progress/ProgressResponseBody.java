/*
 * Wraps an OkHttp response body so that reading it reports download progress and completion to the
 * LoadProgressListener stored in ProgressManager.listeners for the request URL. source() wraps the
 * wrapped body's source once in a counting ProgressSource. Its read() posts ProgressRunnable and
 * CompleteRunnable objects to the handler that ProgressImageLoader returns for the listener's
 * loader, so the callbacks are queued on that handler rather than run inside read(). Each update
 * is also logged with the URL.
 */
package app.http.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Source;

import app.account.share.ResultNavigator;
import com.app.common.image.loader.CompleteRunnable;
import com.app.common.image.loader.LoadProgressListener;
import com.app.common.image.loader.ProgressImageLoader;
import com.app.common.image.loader.ProgressRunnable;
import app.statusbar2.Logger;

public class ProgressResponseBody extends ResponseBody {

    public String url;
    public ResponseBody body;
    public ProgressListener listener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody body) {
        this.body = body;
        this.url = url;
        listener = ProgressManager.listeners.get(url);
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
        // Created once and cached, so all reads share one ProgressSource and its counters.
        if (bufferedSource == null) {
            ProgressSource source = new ProgressSource(body.source());
            bufferedSource = ResultNavigator.buffer(source);
        }
        return bufferedSource;
    }


    private class ProgressSource extends ForwardingSource {

        public long totalBytes = 0;
        public int percent;
        public long lastUpdateTime;

        public ProgressSource(Source delegate) {
            super(delegate);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long read = delegate().read(sink, byteCount);
            long contentLength = body.contentLength();
            // End of stream (-1) sets the total to the full length, so the completion branch below
            // runs even if the byte count fell short.
            if (read == -1) {
                totalBytes = contentLength;
            } else {
                totalBytes += read;
            }
            if (listener != null) {
                if (totalBytes == contentLength) {
                    // completion is delivered on the loader's handler
                    LoadProgressListener progressListener = (LoadProgressListener) listener;
                    ProgressImageLoader.getHandler(progressListener.loader).post(new CompleteRunnable(progressListener));
                    // Clearing the listener means completion is posted only once and no progress
                    // is posted afterwards.
                    listener = null;
                    Logger.debug("ProgressResponseBody", "glide download url : "+url+" , onComplete");
                } else {
                    // Integer percent; for example, 300 of 1200 bytes gives 25.
                    int part = (int) (totalBytes * 100 / contentLength);
                    // Posts only when the percent has changed and more than 500 ms have passed
                    // since the last post. lastUpdateTime starts at 0, so the first change passes
                    // the time check. percent starts at 0, so 0% is never posted. A change held
                    // back by the time check is not lost: percent stays stale, so a later read
                    // posts it once the window has passed.
                    if (percent != part && System.currentTimeMillis()-lastUpdateTime > 500) {
                        percent = part;
                        lastUpdateTime = System.currentTimeMillis();
                        LoadProgressListener progressListener = (LoadProgressListener) listener;
                        ProgressImageLoader.getHandler(progressListener.loader).post(new ProgressRunnable(progressListener, part));
                        Logger.debug("ProgressResponseBody", "glide download url : "+url+" , progress is " + part);
                    }
                }
            }

            return read;
        }
    }
}
