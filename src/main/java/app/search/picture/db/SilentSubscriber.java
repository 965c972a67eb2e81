package app.search.picture.db;

import ImageCallbacks.Subscriber;

public final class SilentSubscriber extends Subscriber {
	@Override
	public void onComplete() {

	}

	@Override
	public void onNext(Object value) {
		// Non-String values throw ClassCastException.
		String strData = (String) value;

	}

	@Override
	public void onError(Throwable throwable) {

	}
}
