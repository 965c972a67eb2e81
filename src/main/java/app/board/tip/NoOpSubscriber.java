/*
 * Subscriber whose onNext, onError and onCompleted all do nothing, discarding every signal.
 */
package app.board.tip;

public final class NoOpSubscriber extends rx.Subscriber {

    @Override
    public void onNext(Object object) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }
}
