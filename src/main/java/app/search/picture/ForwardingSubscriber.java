package app.search.picture;

import java.util.List;

import app.base.helper.MessageBuilder;

import u5d9.u2d1_2;

/**
 * Wraps the downstream subscriber so that the first onNext ends it. Its own ʽ() is empty, which
 * keeps the upstream completion from finishing downstream a second time.
 */
public class ForwardingSubscriber extends u2d1_2 {

    public final u2d1_2 subscriber;

    public ForwardingSubscriber(BiaoQingBaoLoader loader, u2d1_2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void ʽ() {
    }

    @Override
    public void onError(Throwable e) {
        MessageBuilder.reportError(this.subscriber);
        this.subscriber.ʽ();
    }

    @Override
    public void onNext(Object sections) {
        // Completes downstream right after the first list, so any later emissions reach a
        // subscriber that has already completed.
        this.subscriber.onNext((List) sections);
        this.subscriber.ʽ();
    }
}
