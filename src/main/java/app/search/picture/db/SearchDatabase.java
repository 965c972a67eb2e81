/*
 * Wraps one writable SQLite connection, shared through getInstance, which reads the collected tips
 * and the search history and deletes history entries. Each query walks its cursor into beans in
 * the order the SQL returns and closes the cursor before returning. An empty table gives an empty
 * list.
 */
package app.search.picture.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;
import com.syravia.android.searchpicturetool.model.bean.HistoryTip;

import java.util.ArrayList;

/**
 * The search database (see SearchDatabaseHelper), opened once for the whole app.
 */
public class SearchDatabase {

	/**
	 * Set on the first getInstance call and reused for the rest of the process.
	 */
	public static SearchDatabase instance;

	public SQLiteDatabase database;

	public SearchDatabase(Context context) {
		// Opening happens here, so the helper's create or upgrade work runs on the thread that
		// first asks for the instance.
		database = new SearchDatabaseHelper(context).getWritableDatabase();
	}

	public static synchronized SearchDatabase getInstance(Context context) {
		if (instance == null) {
			// The application context is kept so the shared instance does not hold on to whichever
			// activity asked first.
			instance = new SearchDatabase(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * The collected search tips of the tip table, newest first.
	 */
	public ArrayList<CollectSearchTip> queryCollectTips() {
		ArrayList<CollectSearchTip> tips = new ArrayList<>();
		// Columns are read by position, so the order of the select list must match the getters
		// below.
		Cursor cursor = database.rawQuery("select id,tip,uriType,imageUri from tip order by id desc", null);
		while (cursor.moveToNext()) {
			CollectSearchTip tip = new CollectSearchTip();
			tip.setId(cursor.getInt(0));
			tip.setTip(cursor.getString(1));
			tip.setUriType(cursor.getString(2));
			tip.setUri(cursor.getString(3));
			tips.add(tip);
		}
		cursor.close();
		return tips;
	}

	/**
	 * The search history of the historyTip table as rows of type 1, newest first.
	 */
	public ArrayList<HistoryTip> queryHistoryTips() {
		ArrayList<HistoryTip> tips = new ArrayList<>();
		Cursor cursor = database.rawQuery("select tip from historyTip order by id desc", null);
		while (cursor.moveToNext()) {
			tips.add(new HistoryTip(cursor.getString(0), 1));
		}
		cursor.close();
		return tips;
	}

	/**
	 * Removes the tip from the search history.
	 */
	public void deleteHistoryTip(String tip) {
		// The tip is bound as an argument rather than spliced into the SQL, so quotes in it need
		// no escaping; every row with equal text is removed.
		database.execSQL("delete from historyTip where tip = ?", new Object[]{tip});
	}
}
