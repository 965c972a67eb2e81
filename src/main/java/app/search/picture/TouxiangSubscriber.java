/*
 * Bridges the inner avatar stream to the outer subscriber: each list is forwarded and the outer
 * subscriber completed at once. Any error is replaced by a new Throwable without a message before
 * onError.
 */
package app.search.picture;

import java.util.List;

import app.plugin.holder.item.ItemData;

import rx.Subscriber;

/**
 * Relays the avatar list to the wrapped subscriber; this subscriber's own onCompleted does nothing.
 */
public class TouxiangSubscriber extends Subscriber {
    public final Subscriber subscriber;

    public TouxiangSubscriber(TouxiangImageLoader onLoad, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Inner completion is not forwarded; the outer subscriber is completed in onNext or onError
     * instead.
     */
    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable throwable) {
        subscriber.onError(new Throwable());
        subscriber.onCompleted();
    }

    @Override public void onNext(Object listObj) {
        List<ItemData> list = (List<ItemData>) listObj;
        subscriber.onNext(list);
        subscriber.onCompleted();
    }
}
