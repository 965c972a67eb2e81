package app.search.picture;

import java.util.List;

import rx.Subscriber;

/**
 * Wraps the downstream subscriber so that the first onNext ends it. Its own onCompleted() is empty, which
 * keeps the upstream completion from finishing downstream a second time.
 */
public class ForwardingSubscriber extends Subscriber {

    public final Subscriber subscriber;

    public ForwardingSubscriber(BiaoQingBaoLoader loader, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.subscriber.onError(new Throwable());
        this.subscriber.onCompleted();
    }

    @Override
    public void onNext(Object sections) {
        // Completes downstream right after the first list, so any later emissions reach a
        // subscriber that has already completed.
        this.subscriber.onNext((List) sections);
        this.subscriber.onCompleted();
    }
}
