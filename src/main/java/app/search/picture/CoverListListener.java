/*
 * Adapts a Bmob find callback to an Rx subscriber. On success the whole cover list is emitted as
 * one item and then completed; on failure the Bmob error message becomes an Rx error.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.NewCover;

import java.util.List;

import rx.Subscriber;

public class CoverListListener extends FindListener<NewCover> {

    public final Subscriber emitter;

    /**
     * The CoverQuery argument is not kept.
     */
    public CoverListListener(CoverQuery cq, Subscriber emit) {
        emitter = emit;
    }

    @Override
    public void done(List<NewCover> list, BmobException e) {
        if (e == null) {
            emitter.onNext(list);
            emitter.onCompleted();
        } else {
            emitter.onError(new Throwable(e.getMessage()));
            // onCompleted is still called after onError on the failure path.
            emitter.onCompleted();
        }
    }
}
