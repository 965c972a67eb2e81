package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import java.util.List;

import u5d9.u2d1_2;

/**
 * Forwards the raw list, or an error carrying only the message, then always completes the emitter.
 */
public class ArticleListListener extends FindListener {

    public final u2d1_2 emitter;

    public ArticleListListener(ArticleListTask owner, u2d1_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public void done(List list, BmobException e) {
        if (e == null) {
            emitter.onNext(list);
            emitter.ʽ();
        } else {
            emitter.onError(new Throwable(e.getMessage()));
            emitter.ʽ();
        }
    }
}
