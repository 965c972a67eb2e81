/*
 * SQLite helper for search_engines.db at version 3, reached through a lazily created singleton. A
 * fresh install creates the search_engine table with id, enabled and data columns, and then lets
 * DateSignatureModel create its own table. onUpgrade brings an older database to the same shape
 * one step at a time.
 */
package app.searchengine.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.searchengine.model.DateSignatureModel;

public class SearchEngineDbHelper extends SQLiteOpenHelper {

    public static SearchEngineDbHelper instance;

    public static final String SEARCH_ENGINE_TABLE = "search_engine";

    public static final String SEARCH_ENGINE_STATUS = "enabled";

    private static final String DB_NAME = "search_engines.db";

    private static final int DB_VERSION = 3;


    /**
     * 获取单例
     */
    public static synchronized SearchEngineDbHelper getInstance(Context context) {
        // Only the context from the first call is used; later calls return the same helper
        // whatever context they pass.
        if (instance == null) instance = new SearchEngineDbHelper(context);
        return instance;
    }

    public SearchEngineDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        final String CREATE_TABLE = "create table " + SEARCH_ENGINE_TABLE + "(id integer primary key,enabled integer,data blob);";
        db.execSQL(CREATE_TABLE);
        DateSignatureModel.ensureTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Case 1 has no break, so it falls into case 2. Upgrading from version 1 adds the enabled
        // column with default 1 and then ensures the DateSignatureModel table; upgrading from
        // version 2 only ensures that table. Any other oldVersion changes nothing.
        switch (oldVersion) {
            case 1:
                db.execSQL("ALTER TABLE " + SEARCH_ENGINE_TABLE + " ADD " + SEARCH_ENGINE_STATUS + " integer NOT NULL DEFAULT(1)");
            case 2:
                DateSignatureModel.ensureTable(db);
                break;
        }
    }


}
