/*
 * When run, hands the saved file's path to the owning BitmapSaveTask callback as a success.
 */
package app.search.picture;

import java.io.File;

public class CoverPathRunnable implements Runnable{
    public final BitmapSaveTask owner;
    public final File file;

    public CoverPathRunnable(BitmapSaveTask bitmapSaveTask, File file) {
        owner = bitmapSaveTask;
        this.file = file;
    }

    @Override public void run() {
        owner.callback.onSuccess(file.getPath());
    }
}
