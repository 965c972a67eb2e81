/*
 * Snapshot of one read carried in Message.obj: bytes read so far, the response's reported total
 * (which is -1 when unknown) and whether the source hit end of stream.
 */
package app.progress.model;

import java.io.Serializable;

public class ProgressModel implements Serializable {

    public long currentBytes;//当前读取字节长度
    public long contentLength;//总字节长度
    public boolean done;//是否读取完成

    public ProgressModel(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    @Override
    public String toString() {
        return "ProgressModel{" +
                "currentBytes=" + currentBytes +
                ", contentLength=" + contentLength +
                ", done=" + done +
                '}';
    }
}
