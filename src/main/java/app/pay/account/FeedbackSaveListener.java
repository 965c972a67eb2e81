/*
 * Reports the outcome of a save to an Rx Subscriber: success emits true and completes, while
 * failure wraps the BmobException itself as the cause passed to onError.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import rx.Subscriber;

public class FeedbackSaveListener extends SaveListener<String> {

    public final Subscriber emitter;

    public FeedbackSaveListener(FeedbackSubmitTask owner, Subscriber emitter) {
        this.emitter = emitter;
    }

    @Override
    public void done(String s, BmobException e) {
        if (e == null) {
            emitter.onNext(true);
            emitter.onCompleted();
        } else {
            emitter.onError(new Throwable(e));
            emitter.onCompleted();
        }
    }
}
