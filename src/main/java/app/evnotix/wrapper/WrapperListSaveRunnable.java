/*
 * Background task that writes the latest wallpaper list to the presenter's provider under the
 * fixed key "5".
 */
package app.evnotix.wrapper;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import java.util.List;

public class WrapperListSaveRunnable implements Runnable {

    public WrapperListSaveRunnable(LatestDateCallback callback, List<EvnoTixWrapperResult.Data.Image> images) {
        this.callback = callback;
        this.images = images;
    }

    public final LatestDateCallback callback;

    public final List<EvnoTixWrapperResult.Data.Image> images;

    @Override
    public void run() {
        // Runs on the thread that LatestDateCallback starts, off the caller's thread.
        callback.presenter.provider.writeObjectToFile(images, "5");
    }
}
