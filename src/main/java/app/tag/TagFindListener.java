package app.tag;

import com.syravia.common.help.api.Introduce;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import java.util.List;

import rx.Subscriber;

/**
 * Turns one lookup result into a single emission for the subscriber. Only the first matching note
 * is passed on, and onCompleted follows on every path.
 */
public class TagFindListener extends FindListener<Introduce> {

    public final Subscriber subscriber;

    public TagFindListener(TagQuery query, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(List<Introduce> object, BmobException e) {
        if (e == null) {
            // A null or empty result reports a "no explanation found" error instead of emitting
            // nothing.
            if (object == null || object.isEmpty()) {
                subscriber.onError(new Throwable("未获取到相关说明"));
                subscriber.onCompleted();
            } else {
                subscriber.onNext(object.get(0));
                subscriber.onCompleted();
            }
        } else {
            // Any query exception is reported to the user as a network error, whatever its cause.
            subscriber.onError(new Throwable("网络异常，请检查网络后重试"));
            subscriber.onCompleted();
        }

    }
}
