package app.board.tip;

/**
 * Subscriber that ignores every event, used where results are not needed.
 */
public final class NoOpSubscriber extends u5d9.u2d1_2 {

    @Override
    public void onNext(Object object) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void ʽ() {
    }
}
