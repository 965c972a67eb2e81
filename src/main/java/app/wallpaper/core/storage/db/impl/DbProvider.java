/*
 * Opens a database session for the app context; every call builds a new DbConfig and asks
 * DbManager for a session from it.
 */
package app.wallpaper.core.storage.db.impl;

import com.syravia.android.searchpicturetool.app.APP;

import app.db.DbConfig;
import app.db.DbManager;
import app.db.DbSession;

/**
 * The app's default database session.
 */
public class DbProvider {

    public static DbSession get() {
        return DbManager.getSession(new DbConfig(APP.instance));
    }
}
