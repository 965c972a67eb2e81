package app.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite连接管理助手
 */
public class DbOpenHelper extends SQLiteOpenHelper {
    public DbConfig config;
    public SQLiteDatabase database = null;

    /**
     * 创建SQLite连接管理助手对象
     *
     * @param config 数据库配置对象
     */
    public DbOpenHelper(DbConfig config) {
        // The wrapper redirects the helper's file lookup to the configured directory.
        super(new DbContextWrapper(config.context, config)
                , config.dbName
                , null
                , config.version);
        this.config = config;
    }

    /**
     * 重写获取读写数据库对象的方法，若database变量中已缓存该对象则直接返回
     *
     * @return 数据库操作对象
     */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        // Returns the database cached by onCreate or onUpgrade; otherwise the helper opens it,
        // which may trigger those callbacks.
        if (database != null)
            return database;
        else return super.getWritableDatabase();
    }

    /**
     * 当创建数据库时将数据库操作对象缓存到database变量中，并调用listener
     *
     * @param db 数据库操作对象
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        database = db;
        if (config.listener != null)
            config.listener.onCreate(db);
    }

    /**
     * 当升级数据库时将数据库操作对象缓存到database变量中，并调用listener
     *
     * @param db         数据库操作对象
     * @param oldVersion 旧版本号
     * @param newVersion 新版本号
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        database = db;
        if (config.listener != null)
            config.listener.onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * 降级数据库时不做任何处理
     *
     * @param db         数据库操作对象
     * @param oldVersion 旧版本号
     * @param newVersion 新版本号
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
