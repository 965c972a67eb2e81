package app.search.picture.db;

import ImageCallbacks.Subscriber;

public final class EmptySubscriber extends Subscriber {
	@Override
	public void onComplete() {
	}

	@Override
	public void onError(Throwable throwable) {
	}

	@Override
	public void onNext(Object value) {
		// Non-String values throw ClassCastException.
		String strData = (String) value;
	}
}
