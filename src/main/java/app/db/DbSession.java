/*
 * Wraps one writable database and the DbExecutor built on it, and maps entity objects to SQL
 * through EntityMapper table info. open runs from the constructor and again when DbManager finds
 * the database closed; each run replaces both the database and the executor. insert builds a
 * parameterised INSERT from the entity's columns and writes an auto-increment key back into the
 * entity. findFirst runs a single-row SELECT and converts the cursor into the requested class.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;
import java.util.List;

import app.db.model.ColumnField;
import app.db.model.ColumnInfo;
import app.db.model.SqlStatement;
import app.db.model.TableInfo;
import app.db.orm.DbExecutor;
import app.db.orm.EntityMapper;
import app.util.AppUtils2;

/**
 * 数据库会话对象
 */
public class DbSession {
    public DbExecutor executor;
    public DbConfig config;
    public SQLiteDatabase database;

    /**
     * 创建会话对象
     *
     * @param config 配置对象
     */
    public DbSession(DbConfig config) {
        this.config = config;
        open();
    }

    /**
     * 打开数据库会话
     */
    public final void open() {
        // A new helper is built on each open, so the path and version come from the config as it
        // stands at that moment.
        DbOpenHelper helper = new DbOpenHelper(config);
        database = helper.getWritableDatabase();
        if (database == null)
            throw new NullPointerException("创建数据库对象失败");
        executor = new DbExecutor(database);
    }

    ////////////CRUD//////////////////

    /**
     * 保存数据
     *
     * @param entity 待保存的实体对象
     * @return 写入数据库的行号
     */
    public <T> long insert(T entity) {
        EntityMapper.checkTable(executor, entity);

        DbExecutor exec = executor;

        TableInfo table = EntityMapper.getTableInfo(entity);
        boolean autoIncrement = table.primaryKey.autoIncrement;
        String tableName = table.tableName;
        Collection<ColumnInfo> columns = table.columns.values();
        // Auto-increment tables leave the key out, so args holds one slot per column. Otherwise
        // slot 0 is kept for the key value and the columns start at index 1.
        Object[] args;
        if (autoIncrement)
            args = new Object[columns.size()];
        else args = new Object[columns.size() + 1];

        StringBuilder sql = new StringBuilder();
        StringBuilder values = new StringBuilder();
        int index = 0;
        sql.append("INSERT INTO ");
        sql.append(tableName);
        sql.append("(");
        values.append(" VALUES(");
        //非自增主键需要由实体提供主键值
        if (!autoIncrement) {
            sql.append(table.primaryKey.name);
            sql.append(",");
            values.append("?");
            values.append(",");
            Object pkValue = table.primaryKey.getValue(entity);
            // A null key or an empty string fails this check.
            if (pkValue == null || AppUtils2.isEmptyString(String.valueOf(pkValue)))
                throw new IllegalArgumentException("非自增长主键必须手动设置主键值");
            args[0] = pkValue;
            index = 1;
        }
        // Each column adds its name, a ? placeholder and a comma. For key id and columns name and
        // age, the result is INSERT INTO user(id,name,age) VALUES(?,?,?).
        for (ColumnInfo column : columns) {
            sql.append(column.name);
            values.append("?");
            Object value = column.getValue(entity);
            String text;
            // Every value is bound as a string chosen by type code. Codes 1, 7 and 10 use the
            // value's text, then the column default, then null. Codes 2 to 6 replace a zero with
            // the default when one exists. Code 8 replaces false with the default. Any other code
            // binds null.
            switch (AppUtils2.getTypeCode(column.field)) {
                case 1:
                case 7:
                case 10:
                    if (value != null && !AppUtils2.isEmptyString(value.toString())) {
                        text = value.toString();
                        break;
                    }
                    if (!AppUtils2.isEmptyString(column.defaultValue)) {
                        text = column.defaultValue;
                        break;
                    }
                    //既无值也无默认值时写入null
                default:
                    text = null;
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    // Example: a value of 0 with a default of 18 binds 18, while 0 with no default
                    // binds 0.
                    text = Double.parseDouble(value.toString()) == 0.0 && !AppUtils2.isEmptyString(column.defaultValue) ? column.defaultValue : value.toString();
                    break;
                case 8:
                    text = !Boolean.parseBoolean(value.toString()) && !AppUtils2.isEmptyString(column.defaultValue) ? column.defaultValue : value.toString();
                    break;
            }
            args[index] = text;
            sql.append(",");
            values.append(",");
            index++;
        }
        // The trailing commas are trimmed from both builders; values is then closed and appended
        // whole after the column list.
        sql.deleteCharAt(sql.length() - 1);
        values.deleteCharAt(values.length() - 1);
        sql.append(")").append(values.append(")"));
        SqlStatement statement = new SqlStatement(sql.toString());
        statement.setArgs(args);
        long id = exec.insert(statement);

        //如果主键为自增模式，则将返回的行号写回到实体的主键字段中
        ColumnField pk = EntityMapper.getTableInfo(entity).primaryKey;
        // The row id from exec.insert is stored in the key field. A failure while setting it is
        // only printed, and the id is still returned.
        if (pk.autoIncrement) {
            pk.field.setAccessible(true);
            try {
                pk.setValue(entity, id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return id;
    }

    ////////////////ORM////////////////////////

    /**
     * 查询第一条数据
     *
     * @param clazz 数据映射类
     * @param where 条件语句
     * @param value 占位符内的值
     * @param <T>   数据映射类泛型
     * @return 查询结果
     */
    public <T> T findFirst(Class<T> clazz, String where, String[] value) {
        EntityMapper.checkTable(executor, clazz);

        DbExecutor exec = executor;

        //构建sql语句
        String condition = where + " limit 1";
        TableInfo table = EntityMapper.getTableInfoByClass(clazz);
        // where must hold a condition, because it is placed after WHERE with limit 1 appended. For
        // example, age>? with value ["18"] gives SELECT * FROM user WHERE age>? limit 1.
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table.tableName).append(" WHERE ")
                .append(condition);
        SqlStatement statement = new SqlStatement(sql.toString(), value);

        //执行查询
        Cursor cursor = exec.query(statement);
        // The cursor becomes a list of clazz objects. Only the first is returned, or null when no
        // row matched.
        List result = AppUtils2.cursorToList(cursor, clazz);

        if (result.size() > 0)
            return (T) result.get(0);
        else return null;
    }
}
