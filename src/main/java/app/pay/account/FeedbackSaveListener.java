package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import u5d9.u2d1_2;

/**
 * Emits true when the feedback is saved and wraps any Bmob error as the cause of the error it
 * reports.
 */
public class FeedbackSaveListener extends SaveListener<String> {

    public final u2d1_2 emitter;

    public FeedbackSaveListener(FeedbackSubmitTask owner, u2d1_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public void done(String s, BmobException e) {
        if (e == null) {
            emitter.onNext(true);
            emitter.ʽ();
        } else {
            emitter.onError(new Throwable(e));
            emitter.ʽ();
        }
    }
}
