/*
 * Holds the settings for one SQLite database: the directory, file name, version, create and
 * upgrade listener, and the context. Each new instance takes its starting values from the static
 * defaults.
 */
package app.db;

import android.content.Context;

import app.db.listener.DbListener;

/**
 * SQLite数据库配置对象
 */
public final class DbConfig {
    /**
     * The instance fields copy these defaults only when a config is constructed, so changing a
     * default affects only configs built afterwards.
     */
    public static String defaultPrefix = "";
    public static int defaultVersion = 1;
    public static String defaultName = "Tiger.db";

    /**
     * 创建SQLite数据库配置对象
     *
     * @param context 上下文对象
     */
    public DbConfig(Context context) {
        this.context = context;
    }

    /**
     * 数据库所在目录
     */
    public String dirName = defaultPrefix;
    /**
     * 数据库文件名
     */
    public String dbName = defaultName;
    /**
     * 数据库版本号
     */
    public int version = defaultVersion;
    /**
     * 用于监听创建或升级数据库的事件
     */
    public DbListener listener;
    /**
     * 上下文对象
     */
    public Context context;
}
