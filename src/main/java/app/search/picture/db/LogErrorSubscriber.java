/*
 * Subscriber that drops values and completion but writes each error's message to the log through
 * JUtils.Log.
 */
package app.search.picture.db;

import rx.Subscriber;

import com.jude.utils.JUtils;

public final class LogErrorSubscriber extends Subscriber {
	@Override
	public void onCompleted() {

	}

	@Override
	public void onNext(Object value) {
		String strData = (String) value;
	}

	@Override
	public void onError(Throwable throwable) {
		JUtils.Log(throwable.getMessage());
	}
}
