package app.search.picture;

import com.syravia.android.searchpicturetool.app.APP;

import java.util.List;

import app.base.util.text.MessageBuilder;
import app.data.storage.AppCache;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the cached list for one category and never completes.
 */
public final class CategoryCacheLoader implements Observable.OnSubscribe {
    public final String category;

    public CategoryCacheLoader(String category) {
        this.category = category;
    }

    @Override
    public void call(Object input) {
        Subscriber<List> emitter = (Subscriber) input;
        // The key is "category", then the category, then 7. For example, "nature" gives
        // "categorynature7".
        String key = MessageBuilder.begin("category").append(category).append(7).toString();
        Object imgListObj = AppCache.getInstance().getBundle(APP.BundleModule.Object).get(key);
        if (imgListObj !=null){
            List imglist = (List) imgListObj;
            emitter.onNext(imglist);

        }else {
            // On a miss the "no cache" message goes to the subscriber.
            MessageBuilder.sendMessage("no cache", emitter);
        }

    }
}
