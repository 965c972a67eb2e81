/*
 * Caches one DbSession per database file name in a static map. Blank or negative config values are
 * filled with the DbConfig defaults before the lookup. A session is created once per name under a
 * class lock, and it is reopened if its database has been closed.
 */
package app.db;

import java.util.HashMap;

import app.util.AppUtils2;

/**
 * SQLite数据库管理对象
 */

public class DbManager {
    public static HashMap<String, DbSession> instances = new HashMap<>();

    /**
     * 根据数据库配置对象获取对应的会话对象
     *
     * @param config SQLite数据库配置对象
     * @return SQLite数据库会话对象
     */
    public static DbSession getSession(DbConfig config) {
        if (config.version < 0)
            config.version = DbConfig.defaultVersion;
        if (AppUtils2.isEmptyString(config.dbName))
            config.dbName = DbConfig.defaultName;
        if (AppUtils2.isEmptyString(config.dirName))
            config.dirName = DbConfig.defaultPrefix;
        // The key is dbName alone, so a later config with the same name but a different directory
        // or version gets the first session.
        if (!instances.containsKey(config.dbName)) {
            synchronized (DbManager.class) {
                if (!instances.containsKey(config.dbName)) {
                    instances.put(config.dbName, new DbSession(config));
                }
            }
        }
        DbSession session = instances.get(config.dbName);
        if (session.database.isOpen() == false && session.database.isOpen() == false) {
            session.open();
        }
        return instances.get(config.dbName);
    }
}
