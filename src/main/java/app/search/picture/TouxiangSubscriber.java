package app.search.picture;

import java.util.List;

import app.common.ui.message.MessageBuilder;

import app.plugin.holder.item.ItemData;

import ImageCallbacks.Subscriber;

/**
 * Relays the avatar list to the wrapped subscriber; this subscriber's own onComplete does nothing.
 */
public class TouxiangSubscriber extends Subscriber {
    public final Subscriber subscriber;

    public TouxiangSubscriber(TouxiangImageLoader onLoad, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override public void onComplete() {

    }

    /**
     * Errors show a default message and then complete the downstream subscriber.
     */
    @Override public void onError(Throwable throwable) {
        MessageBuilder.showDefaultError(subscriber);
        subscriber.onComplete();
    }

    @Override public void onNext(Object listObj) {
        List<ItemData> list = (List<ItemData>) listObj;
        subscriber.onNext(list);
        subscriber.onComplete();
    }
}
