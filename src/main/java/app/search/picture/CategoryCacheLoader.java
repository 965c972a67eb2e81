/*
 * Emits the cached list for one category from the object cache folder, or a "no cache" error when
 * nothing is stored under its key.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.app.APP;

import java.util.List;

import com.jude.utils.JFileManager;

import rx.Observable;
import rx.Subscriber;

public final class CategoryCacheLoader implements Observable.OnSubscribe {
    public final String category;

    public CategoryCacheLoader(String category) {
        this.category = category;
    }

    @Override
    public void call(Object input) {
        Subscriber<List> emitter = (Subscriber) input;
        // The key joins "category", the category and 7, so category "cars" reads "categorycars7".
        String key = new StringBuilder().append("category").append(category).append(7).toString();
        Object imgListObj = JFileManager.getInstance().getFolder(APP.BundleModule.Object).readObjectFromFile(key);
        if (imgListObj !=null){
            List imglist = (List) imgListObj;
            emitter.onNext(imglist);

        }else {
            emitter.onError(new Throwable("no cache"));
        }

    }
}
