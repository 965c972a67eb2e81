/*
 * Records a search term in historyTip inside one transaction when subscribed, then emits
 * "success".
 */
package app.search.picture.db;

import android.content.Context;

import rx.Observable;
import rx.Subscriber;

public final class SaveHistoryTipAction implements Observable.OnSubscribe {
	public final Context context;
	public final String tip;

	public SaveHistoryTipAction(Context context, String tip) {
		this.context = context;
		this.tip = tip;
	}

	@Override
	public void call(Object emitter) {
		Subscriber subscriber = (Subscriber) emitter;

		SearchDatabase searchDatabase = SearchDatabase.getInstance(context);
		searchDatabase.database.beginTransaction();
		// Deleting the same tip first keeps one row per term and gives it a new, higher id. For
		// example, saving "cat" twice leaves a single "cat" row with the later id.
		searchDatabase.database.execSQL("delete from historyTip where tip = ?", new Object[]{tip});
		// A null id lets SQLite assign the next autoincrement value.
		searchDatabase.database.execSQL("insert into historyTip values(null,?)", new Object[]{tip});
		searchDatabase.database.setTransactionSuccessful();
		searchDatabase.database.endTransaction();
		subscriber.onNext("success");
	}
}
