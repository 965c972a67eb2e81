/*
 * PluginQueryLoader uses this listener. A successful find of NewSmallPlugin rows reaches the
 * subscriber as a single list emission. A BmobException becomes a Throwable with no message, so
 * the cause of the failure is not passed downstream.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import java.util.List;

import rx.Subscriber;

/**
 * Bridges a Bmob find callback into a subscriber. Every outcome ends with onCompleted() being called.
 */
public class ListFindListener extends FindListener<NewSmallPlugin> {

    public final Subscriber subscriber;

    public ListFindListener(PluginQueryLoader loader, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(List list, BmobException bmobException) {
        if (bmobException == null) {
            // An empty result list still counts as success and is emitted.
            this.subscriber.onNext(list);
            this.subscriber.onCompleted();
        } else {
            this.subscriber.onError(new Throwable());
            this.subscriber.onCompleted();
        }

    }
}
