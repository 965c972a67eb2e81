/*
 * Emits the list cached in the object folder under the key "5", or a "no cache" error when nothing
 * is stored there. Neither branch calls onCompleted.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.app.APP;

import java.util.List;

import com.jude.utils.JFileManager;

import rx.Observable;
import rx.Subscriber;

public final class RecommendCacheLoader implements Observable.OnSubscribe {
    @Override
    public void call(Object input) {
        Subscriber<List> emitter = (Subscriber) input;
        Object imgListObj = JFileManager.getInstance().getFolder(APP.BundleModule.Object).readObjectFromFile("5");
        if (imgListObj !=null){
            List imglist = (List) imgListObj;
            emitter.onNext(imglist);
        }else {
            emitter.onError(new Throwable("no cache"));
        }
    }
}
