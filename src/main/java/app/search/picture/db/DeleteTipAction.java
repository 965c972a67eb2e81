/*
 * Deletes saved tip rows whose tip, uriType and imageUri all equal the given values, inside one
 * transaction.
 */
package app.search.picture.db;

import android.content.Context;

import rx.Observable;
import rx.Subscriber;

public final class DeleteTipAction implements Observable.OnSubscribe {
	public final Context context;
	public final String tip;
	public final String uriType;
	public final String imageUri;

	public DeleteTipAction(Context context, String tip, String uriType, String imageUri) {
		this.context = context;
		this.tip = tip;
		this.uriType = uriType;
		this.imageUri = imageUri;
	}

	@Override
	public void call(Object emitter) {
		Subscriber subscriber = (Subscriber) emitter;
		SearchDatabase searchDatabase = SearchDatabase.getInstance(context);
		// When getInstance returns null, the delete is skipped.
		if (searchDatabase != null) {
			searchDatabase.database.beginTransaction();
			// Every duplicate row with these three values is removed together, and a null value
			// matches no row because SQL equality with NULL is never true.
			searchDatabase.database.execSQL("delete from tip where tip = ? and uriType = ? and imageUri = ? ", new Object[]{tip, uriType, imageUri});
			searchDatabase.database.setTransactionSuccessful();
			searchDatabase.database.endTransaction();
		}
	}
}
