/*
 * Reads a cached object by key from the app's JFileManager folder and reports the outcome to a
 * RecommendRepository.CacheCallback on the main thread. The read runs on whichever thread runs
 * this task. A list, a null entry or an exception is each posted through a main-looper Handler as
 * a Deliver runnable that receives this task.
 */
package app.search.picture;

import android.os.Handler;
import android.os.Looper;

import com.syravia.android.searchpicturetool.app.APP;

import java.util.List;

import com.jude.utils.JFileManager;

public final class CacheFetchTask implements Runnable {
    public final String cacheKey;
    public final RecommendRepository.CacheCallback callback;

    public CacheFetchTask(String cacheKey, RecommendRepository.CacheCallback callback) {
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    @Override
    public void run() {
        final Handler handler = new Handler(Looper.getMainLooper());
        JFileManager.Folder store = JFileManager.getInstance()
                .getFolder(APP.BundleModule.instance);
        try {
            Object cached = store.readObjectFromFile(cacheKey);
            if (cached != null) {
                // A non-null entry that is not a List throws ClassCastException here, which the
                // catch below reports as an error.
                List list = (List) cached;

                handler.post(new DeliverListRunnable(this,list)
                );
            } else {
                handler.post(new DeliverEmptyErrorRunnable(this)
                );
            }
        } catch (Exception e) {
            handler.post(new DeliverErrorRunnable(this,e)
            );
        }
    }
}
