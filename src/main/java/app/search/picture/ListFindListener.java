package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import java.util.List;

import app.base.helper.MessageBuilder;

import u5d9.u2d1_2;

/**
 * Bridges a Bmob find callback into a subscriber. Every outcome ends with ʽ() being called.
 */
public class ListFindListener extends FindListener {

    public final u2d1_2 subscriber;

    public ListFindListener(PluginQueryLoader loader, u2d1_2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(List list, BmobException bmobException) {
        // On success the list goes to onNext, and may be empty. On failure no list is delivered;
        // only the error report goes out.
        if (bmobException == null) {
            this.subscriber.onNext(list);
            this.subscriber.ʽ();
        } else {
            MessageBuilder.reportError(this.subscriber);
            this.subscriber.ʽ();
        }

    }
}
