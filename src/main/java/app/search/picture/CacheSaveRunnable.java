/*
 * Task form of a cache write: run() serializes the list into the JFileManager folder chosen by
 * APP.BundleModule.Object, passing key as the file identifier.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.app.APP;

import java.util.List;

import com.jude.utils.JFileManager;

public final class CacheSaveRunnable implements Runnable {

    public final List value;
    public final String key;

    public CacheSaveRunnable(List value, String key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public void run() {
        JFileManager.getInstance().getFolder(APP.BundleModule.Object).writeObjectToFile(this.value, this.key);
    }
}
