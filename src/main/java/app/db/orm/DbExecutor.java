/*
 * A thin wrapper over one SQLiteDatabase that runs SqlStatement objects. execute runs statements
 * without results, insert uses a compiled statement, query uses rawQuery, and delete uses the
 * database's delete helper. It never opens or closes the database, so the caller owns its
 * lifetime.
 */
package app.db.orm;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.db.model.SqlStatement;

/**
 * Runs SQL statements on one database.
 */
public class DbExecutor {
    public SQLiteDatabase database;

    public DbExecutor(SQLiteDatabase database) {
        this.database = database;
    }

    public void execute(SqlStatement statement) {
        // The execSQL overload without arguments is used when no arguments are set.
        if (statement.args == null) {
            database.execSQL(statement.sql);
        } else {
            database.execSQL(statement.sql, statement.args);
        }
    }

    /**
     * Returns the row id of the inserted row.
     */
    public long insert(SqlStatement statement) {
        SQLiteStatement compiled = database.compileStatement(statement.sql);
        try {
            if (statement.args != null) {
                for (int i = 0; i < statement.args.length; i++) {
                    // Bind indexes start at 1, so args[0] fills the first "?". Null values are
                    // bound as SQL NULL.
                    if (statement.args[i] == null) {
                        compiled.bindNull(i + 1);
                    } else {
                        // Every non-null value is bound as text: an Integer 5 is bound as "5".
                        // SQLite column affinity may store it back as a number.
                        compiled.bindString(i + 1, String.valueOf(statement.args[i]));
                    }
                }
            }
            // executeInsert returns the new row id, or -1 when the insert fails.
            return compiled.executeInsert();
        } finally {
            // The compiled statement is closed even when binding or inserting throws.
            compiled.close();
        }
    }

    public Cursor query(SqlStatement statement) {
        String[] args = null;
        if (statement.args != null) {
            args = new String[statement.args.length];
            for (int i = 0; i < args.length; i++) {
                // rawQuery accepts only strings, so each value goes through String.valueOf.
                args[i] = String.valueOf(statement.args[i]);
            }
        }
        // The caller must close the returned cursor.
        return database.rawQuery(statement.sql, args);
    }

    /**
     * Returns the number of rows deleted.
     */
    public int delete(String tableName, String where, String[] whereArgs) {
        // where may contain "?" placeholders filled from whereArgs.
        return database.delete(tableName, where, whereArgs);
    }
}
