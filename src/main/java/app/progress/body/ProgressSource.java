/*
 * Counts bytes as the wrapped source is read and reports to the listener's handler with
 * ProgressModel messages. While a listener is set, the first read sends what 2, every read sends
 * what 1, and the read that returns -1 also sends what 3. The listener is cast to SubscriberBase
 * without a check, so any other ProgressListener fails here.
 */
package app.progress.body;

import android.os.Message;

import java.io.IOException;

import app.progress.api.ProgressListener;
import app.progress.holder.SubscriberBase;
import app.progress.model.ProgressModel;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public class ProgressSource extends ForwardingSource {

    public final ProgressResponseBody body;

    public ProgressSource(ProgressResponseBody body, Source delegate) {
        super(delegate);
        this.body=body;
    }

    public long totalRead = 0;

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // A return of -1 marks end of stream and adds nothing to totalRead. For example, reads of
        // 8192 and 1808 followed by -1 leave the total at 10000.
        long bytesRead = super.read(sink, byteCount);
        // 增加本次读取的总字节数。 读取（）返回-1，如果没有更多的数据。
        totalRead += (bytesRead != -1L) ? bytesRead : 0;
        if (ProgressResponseBody.getProgressListener(body) != null) {
            ProgressListener listener = ProgressResponseBody.getProgressListener(body);
            long currentBytes = totalRead;
            // OkHttp reports -1 when the length is unknown. ProgressHandler treats any value of 0
            // or less as indeterminate.
            long contentLength = ProgressResponseBody.getResponseBody(body).contentLength();
            boolean done = -1L == bytesRead;
            SubscriberBase subscriber = (SubscriberBase) listener;
            // 第一次读取时先发送开始消息
            if (!subscriber.started) {
                // The started flag lives on the subscriber, not on this source. A subscriber
                // reused for a second response gets no second start message.
                subscriber.started = true;
                Message startMsg = Message.obtain();
                startMsg.obj = new ProgressModel(currentBytes, contentLength, done);
                startMsg.what = 2;
                subscriber.handler.sendMessage(startMsg);
            }
            Message progressMsg = Message.obtain();
            progressMsg.obj = new ProgressModel(currentBytes, contentLength, done);
            progressMsg.what = 1;
            subscriber.handler.sendMessage(progressMsg);
            if (done) {
                Message completeMsg = Message.obtain();
                completeMsg.obj = new ProgressModel(currentBytes, contentLength, done);
                completeMsg.what = 3;
                subscriber.handler.sendMessage(completeMsg);
            }
        }
        return bytesRead;
    }

}
