/*
 * Bridges a Bmob find query to an Rx subscriber. Only the first matching Introduce record is
 * emitted, and a null or empty list becomes an error. A query exception becomes a network-error
 * message.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import com.syravia.common.help.api.Introduce;

import rx.Subscriber;

import java.util.List;

public class ResultEmitterFindListener extends FindListener<Introduce> {

    public final Subscriber emitter;

    public ResultEmitterFindListener(TagQueryAction action, Subscriber emitter) {
        this.emitter = emitter;
    }

    @Override
    public void done(List<Introduce> notices, BmobException e) {
        if (e == null) {
            if (notices != null && !notices.isEmpty()) {
                // Records after the first are ignored, and every branch, including the error
                // branches, ends with onCompleted.
                emitter.onNext(notices.get(0));
                emitter.onCompleted();
            } else {
                emitter.onError(new Throwable("未获取到相关说明"));
                emitter.onCompleted();
            }
        } else {
            emitter.onError(new Throwable("网络异常，请检查网络后重试"));
            emitter.onCompleted();
        }
    }
}
