package app.search.picture.db;

import android.content.Context;

import ImageCallbacks.functions.Mapper;

public final class HistoryTipsFunc implements Mapper {
	public final Context context;

	public HistoryTipsFunc(Context context) {
		this.context = context;
	}

	@Override
	public Object map(Object value) {
		// The incoming value is cast but otherwise ignored; the query takes no key.
		String key = (String) value;
		return SearchDatabase.getInstance(context).queryHistoryTips();
	}
}
