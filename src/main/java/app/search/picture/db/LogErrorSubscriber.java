package app.search.picture.db;

import ImageCallbacks.Subscriber;

import app.core.config.AppConfig;

public final class LogErrorSubscriber extends Subscriber {
	@Override
	public void onComplete() {

	}

	@Override
	public void onNext(Object value) {
		// Throws ClassCastException if the value is not a String.
		String strData = (String) value;
	}

	@Override
	public void onError(Throwable throwable) {
		AppConfig.log(throwable.getMessage());
	}
}
