/*
 * Deletes every search-history row in the historyTip table inside a transaction when subscribed,
 * then emits "success".
 */
package app.search.picture.db;

import android.content.Context;

import rx.Observable;
import rx.Subscriber;

public final class ClearHistoryAction implements Observable.OnSubscribe {
	public final Context context;

	public ClearHistoryAction(Context context) {
		this.context = context;
	}

	@Override
	public void call(Object emitter) {
		Subscriber subscriber = (Subscriber) emitter;
		SearchDatabase searchDatabase = SearchDatabase.getInstance(context);
		searchDatabase.database.beginTransaction();
		searchDatabase.database.execSQL("delete from historyTip");
		// Marking the transaction successful before endTransaction commits the delete; without it,
		// endTransaction rolls it back.
		searchDatabase.database.setTransactionSuccessful();
		searchDatabase.database.endTransaction();
		subscriber.onNext("success");
	}
}
