package storage.tip.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;

import java.util.ArrayList;

import app.search.picture.db.SearchDatabaseHelper;
import rx.Subscriber;

/**
 * Reads the collected search tips from the tip table of the search database.
 */
public class CollectTipLoader {

    /**
     * Emits every collected tip, newest first, as one ArrayList, then completes.
     */
    public static void loadTips(Context context, Subscriber subscriber) {
        ArrayList<CollectSearchTip> tips = new ArrayList<>();
        SQLiteDatabase database = new SearchDatabaseHelper(context).getReadableDatabase();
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
        subscriber.onNext(tips);
        subscriber.onCompleted();
    }
}
