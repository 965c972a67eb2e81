/*
 * Emits the list read from the object cache folder under keyPrefix followed by 9, or a "no cache"
 * error when nothing is stored there.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.app.APP;

import java.util.List;

import com.jude.utils.JFileManager;

import rx.Observable;
import rx.Subscriber;

public final class CachedPicturesLoader implements Observable.OnSubscribe {
    public final String keyPrefix;

    public CachedPicturesLoader(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    @Override
    public void call(Object input) {
        Subscriber<List> emitter = (Subscriber) input;
        // For a keyPrefix of "search", the key read is "search9"; neither branch below calls
        // onCompleted.
        Object imgListObj = JFileManager.getInstance().getFolder(APP.BundleModule.Object).readObjectFromFile(keyPrefix+"9");
        if (imgListObj !=null){
            List imglist = (List) imgListObj;
            emitter.onNext(imglist);
        }else {
            emitter.onError(new Throwable("no cache"));
        }
    }
}
