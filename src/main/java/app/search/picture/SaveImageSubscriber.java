/*
 * Once a save step emits the stored file path, starts an upload search of that path through
 * ImageSearchLauncher, passing fileName as the third argument. Errors and completion are ignored.
 */
package app.search.picture;

import android.content.Context;

import rx.Subscriber;

public final class SaveImageSubscriber extends Subscriber<String> {

    public final String fileName;

    public final Context context;

    public SaveImageSubscriber(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(String path) {
        ImageSearchLauncher.startUploadWithPath(context, path, fileName);
    }

}
