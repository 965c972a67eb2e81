/*
 * Adapts a Bmob find of NewCover records to an Rx subscriber. The found list goes to onNext, and a
 * BmobException is rewrapped as a plain Throwable that keeps only its message.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NewCover;

import java.util.List;

import rx.Subscriber;

public class CoverFindListener extends FindListener<NewCover> {
    public final Subscriber emitter;

    public CoverFindListener(CoverListLoader parent, Subscriber subscriber) {
        super();
        emitter = subscriber;
    }

    @Override public void done(List objectList, BmobException throwable) {
        if (throwable == null) {
            emitter.onNext(objectList);
        } else {
            emitter.onError(new Throwable(throwable.getMessage()));
        }
    }
}
