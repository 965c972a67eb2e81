/*
 * Removes one search-history entry through SearchDatabase.deleteHistoryTip when subscribed, then
 * emits "success" after that call returns.
 */
package app.search.picture.db;

import android.content.Context;

import rx.Observable;
import rx.Subscriber;

public final class DeleteHistoryTipAction implements Observable.OnSubscribe {
	public final Context context;
	public final String tip;

	public DeleteHistoryTipAction(Context context, String tip) {
		this.context = context;
		this.tip = tip;
	}

	@Override
	public void call(Object emitter) {
		Subscriber subscriber = (Subscriber) emitter;
		SearchDatabase.getInstance(context).deleteHistoryTip(tip);
		subscriber.onNext("success");
	}
}
