/*
 * Both methods receive the open database, and onUpgrade also gets the old and new schema versions.
 */
package app.db.listener;

import android.database.sqlite.SQLiteDatabase;

/**
 * Told when the database file is created or upgraded.
 */
public interface DbListener {
    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
