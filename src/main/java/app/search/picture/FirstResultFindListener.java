/*
 * Emits just the first row of a Bmob find result, or an error when the query fails or returns no
 * rows.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import java.util.List;

import rx.Subscriber;

public class FirstResultFindListener extends FindListener {
    public final Subscriber emitter;
    public FirstResultFindListener(BmobQueryLoader bmobQueryLoader, Subscriber emitter) {
        this.emitter = emitter;
    }

    @Override
    public void done(List coolWallpapers, BmobException error) {
        if (error == null) {
            // An empty result and a network error both go to the subscriber as onError
            // messages.
            if (coolWallpapers != null && coolWallpapers.size() > 0) {
                // Only onNext is called here, not onCompleted, so the subscriber receives this one
                // item from the listener and the stream stays open.
                Object first = coolWallpapers.get(0);
                emitter.onNext(first);
            } else {
                emitter.onError(new Throwable("list ==null!"));
            }
        } else {
            emitter.onError(new Throwable("net error"));
        }
    }
}
