/*
 * Inserts a saved tip row with its uri type and image uri inside one transaction when subscribed,
 * then emits a fixed confirmation message.
 */
package app.search.picture.db;

import android.content.Context;

import rx.Observable;
import rx.Subscriber;

public final class SaveTipAction implements Observable.OnSubscribe {
	public final Context context;
	public final String tip;
	public final String uriType;
	public final String imageUri;

	public SaveTipAction(Context context, String tip, String uriType, String imageUri) {
		this.context = context;
		this.tip = tip;
		this.uriType = uriType;
		this.imageUri = imageUri;
	}


	@Override
	public void call(Object emitter) {
		Subscriber subscriber = (Subscriber) emitter;
		SearchDatabase searchDatabase = SearchDatabase.getInstance(context);
		searchDatabase.database.beginTransaction();
		// No earlier row is deleted, so saving the same three values twice leaves duplicate rows,
		// and DeleteTipAction removes all of them at once.
		searchDatabase.database.execSQL("insert into tip values(null,?,?,?)", new Object[]{tip, uriType, imageUri});
		searchDatabase.database.setTransactionSuccessful();
		searchDatabase.database.endTransaction();
		subscriber.onNext("收藏搜索标签成功");
	}
}
