/*
 * Writes the held bytes to searchTool.apk in StoragePaths.rootDir when subscribed, creating that
 * directory first if it is absent and replacing any older file. It then emits the written path and
 * completes. An IOException is reported to the subscriber as onError followed by onCompleted.
 */
package app.search.picture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.search.filter.StoragePaths;

import rx.Observable;
import rx.Subscriber;

public final class ApkWriter implements Observable.OnSubscribe {
    public final byte[] data;

    public ApkWriter(byte[] data) {
        this.data = data;
    }

    @Override
    public void call(Object input) {
        Subscriber<String> emitter = (Subscriber) input;
        File fileRoot = new File(StoragePaths.rootDir);
        if (!fileRoot.exists()) {
            fileRoot.mkdirs();
        }
        File file = new File(StoragePaths.rootDir, "searchTool.apk");
        // Deleting the old file first means the new file never keeps trailing bytes from a longer
        // earlier one.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream os = null;
        try {
            file.createNewFile();
            os = new FileOutputStream(file);
            os.write(data, 0, data.length);
            // The path is emitted before the stream is flushed and closed in the finally block.
            emitter.onNext(file.getPath());
            emitter.onCompleted();
        } catch (IOException e) {
            emitter.onError(new Throwable("Io error"));
            emitter.onCompleted();
            e.printStackTrace();

        } finally {
            // os stays null when createNewFile or the stream constructor throws, so there is then
            // nothing to close.
            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (IOException e) {
                    emitter.onError(new Throwable("Io error"));
                    emitter.onCompleted();
                    e.printStackTrace();
                }
            }
        }
    }
}
