/*
 * Forwards a NewVipOpenPrice query result to an Rx Subscriber: on success the list is emitted and
 * the stream completed, and on failure the exception's message is wrapped in a new Throwable for
 * onError.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.s.model.bean.NewVipOpenPrice;

import java.util.List;

import rx.Subscriber;

public class ArticleListListener extends FindListener<NewVipOpenPrice> {

    public final Subscriber emitter;

    public ArticleListListener(ArticleListTask owner, Subscriber emitter) {
        this.emitter = emitter;
    }

    @Override
    public void done(List list, BmobException e) {
        if (e == null) {
            emitter.onNext(list);
            emitter.onCompleted();
        } else {
            emitter.onError(new Throwable(e.getMessage()));
            emitter.onCompleted();
        }
    }
}
