/*
 * Forwards a VipEquityIntroduce query result to an Rx Subscriber: the list is emitted and then
 * completed, or on failure the exception message is wrapped in a new Throwable for onError,
 * followed by completion.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.s.model.bean.VipEquityIntroduce;

import java.util.List;

import rx.Subscriber;

public class EquityListListener extends FindListener<VipEquityIntroduce> {

    public final Subscriber emitter;

    public EquityListListener(VipEquityQueryTask owner, Subscriber emitter) {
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
