/*
 * Maps each incoming String to the search-history list from SearchDatabase.queryHistoryTips; the
 * value itself does not affect the result.
 */
package app.search.picture.db;

import android.content.Context;

import rx.functions.Func1;

public final class HistoryTipsFunc implements Func1 {
	public final Context context;

	public HistoryTipsFunc(Context context) {
		this.context = context;
	}

	@Override
	public Object call(Object value) {
		String key = (String) value;
		return SearchDatabase.getInstance(context).queryHistoryTips();
	}
}
