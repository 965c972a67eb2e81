package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import java.util.List;

import app.base.helper.MessageBuilder;

import u5d9.u2d1_2;

/**
 * Bridges a light-site query result into the subscriber, and always completes it.
 */
public class DrariBexFindListener extends FindListener {

    public final u2d1_2 subscriber;

    public DrariBexFindListener(DrariBexQueryLoader loader, u2d1_2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(List list, BmobException bmobException) {
        if (bmobException == null) {
            this.subscriber.onNext(list);
            this.subscriber.ʽ();
        } else {
            MessageBuilder.reportError(this.subscriber);
            this.subscriber.ʽ();
        }
    }
}
