/*
 * Decides where the database file is placed and opened. When the config has no directory, the
 * normal context behaviour is used. Otherwise it builds a path under external storage, or under
 * the data directory when storage is not mounted, creates any missing folders, and opens the file
 * there directly. The config is read on every call, so changes to dirName or dbName apply on the
 * next lookup. Both openOrCreateDatabase overloads go through getDatabasePath, which calls
 * ensureDirectory before it returns.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

import app.util.AppUtils2;

/**
 * SQLite数据库路径包装器
 */
public class DbContextWrapper extends ContextWrapper {
    public DbConfig config;

    /**
     * 创建SQLite数据库路径包装器对象
     *
     * @param base   上下文对象
     * @param config 数据库配置对象
     */
    public DbContextWrapper(Context base, DbConfig config) {
        super(base);
        this.config = config;
    }

    /**
     * 重写获取数据库文件路径的方法
     *
     * @param name 数据库文件名
     * @return 数据库文件对象
     */
    @Override
    public File getDatabasePath(String name) {
        String path;
        if (AppUtils2.isEmptyString(config.dirName))
            return super.getDatabasePath(name);
        else {
            path = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getPath() : Environment.getDataDirectory().getAbsolutePath();
        }
        String[] temp;
        // The leading slash is dropped so that split does not produce an empty first segment; for
        // a root of /sdcard the segments are [sdcard].
        if (path.startsWith("/"))
            temp = String.valueOf(path.substring(1)).split("/");
        else temp = String.valueOf(path).split("/");

        String dbpath = config.dirName;
        //目录中不包含根路径的任何一段时，将目录拼接到根路径之后
        boolean existDir = false;
        // contains is a substring test. With the root /sdcard, a dirName of /sdcard/app matches
        // and is used as given, while /app/db matches nothing and becomes /sdcard/app/db.
        for (int i = 0; i < temp.length; i++) {
            if (config.dirName.contains(temp[i])) {
                existDir = true;
                break;
            }
        }
        if (!existDir) {
            dbpath = new StringBuilder().append(path).append(dbpath).toString();
        }
        // A slash is added if missing before the file name is appended, so /sdcard/app/db with the
        // default name ends as /sdcard/app/db/Tiger.db.
        dbpath = !config.dirName.endsWith("/") ? dbpath + "/" : dbpath;
        dbpath = new StringBuilder().append(dbpath).append(config.dbName).toString();
        ensureDirectory(dbpath);
        return new File(dbpath);
    }

    /**
     * 重写根据文件路径打开数据库的方法
     *
     * @param name    数据库文件名
     * @param mode    文件权限模式
     * @param factory 数据库适配器
     * @return 数据库操作对象
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        if (AppUtils2.isEmptyString(config.dirName))
            return super.openOrCreateDatabase(name, mode, factory);
        else return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }

    /**
     * 当数据库文件所在目录不存在时逐级创建目录
     *
     * @param path 数据库文件路径
     */
    public final void ensureDirectory(String path) {
        // Strips the last path segment to get the parent directory. A trailing slash is removed
        // first, so /a/b/ yields /a, and the parent of a top-level entry becomes /.
        String dir = path;
        if (!"/".equals(dir)) {
            if (dir.endsWith("/"))
                dir = dir.substring(0, dir.length() - 1);

            dir = dir.substring(0, dir.lastIndexOf("/"));
            if ("".equals(dir))
                dir = "/";
        }
        File file = new File(dir);
        // Parents are created first, through recursion, from the top down. For /a/b/Tiger.db with
        // nothing present, it reaches /, then makes /a, then /a/b.
        if (!file.exists()) {
            ensureDirectory(dir);
            file.mkdir();
        }
    }

    /**
     * 重写根据文件路径打开数据库的方法
     *
     * @param name         数据库文件名
     * @param mode         文件权限模式
     * @param factory      数据库适配器
     * @param errorHandler 错误处理器
     * @return 数据库操作对象
     */
    @SuppressLint("NewApi")
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        if (AppUtils2.isEmptyString(config.dirName))
            return super.openOrCreateDatabase(name, mode, factory, errorHandler);
        else return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }
}
