/*
 * Subscriber that ignores completion and errors; onNext casts each value to String and then drops
 * it.
 */
package app.search.picture.db;

import rx.Subscriber;

public final class EmptySubscriber extends Subscriber {
	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable throwable) {
	}

	@Override
	public void onNext(Object value) {
		String strData = (String) value;
	}
}
