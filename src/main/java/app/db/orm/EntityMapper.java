/*
 * Builds a TableInfo by reflection over an entity class's own fields and turns it into a CREATE
 * TABLE IF NOT EXISTS statement run through a DbExecutor. getTableInfo accepts either an instance
 * or a Class. getTableInfoByClass reads the annotations again on every call, with no caching.
 * checkTable writes the key column first and then the other columns in map order.
 */
package app.db.orm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.db.model.ColumnField;
import app.db.model.ColumnInfo;
import app.db.model.SqlStatement;
import app.db.model.TableInfo;
import app.util.AppUtils2;
import support.app.data.db.orm.annotation.DbColumn;
import support.app.data.db.orm.annotation.DbPrimaryKey;
import support.app.data.db.orm.annotation.DbTable;

/**
 * Maps an entity class to its table from the @DbTable, @DbPrimaryKey and @DbColumn annotations,
 * and creates the table when it is missing.
 */
public class EntityMapper {

    /**
     * Takes an entity or its class.
     */
    public static void checkTable(DbExecutor executor, Object entityOrClass) {
        TableInfo table = getTableInfo(entityOrClass);
        // IF NOT EXISTS makes the call repeatable. An existing table is left as it is, so columns
        // added to the entity later are not added to that table.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table.tableName).append("(");
        if (table.primaryKey != null) {
            // The key column is written as its name, its type and PRIMARY KEY, with AUTOINCREMENT
            // when the annotation asks for generated keys.
            sql.append(table.primaryKey.name).append(" ").append(columnType(table.primaryKey.field)).append(" PRIMARY KEY");
            if (table.primaryKey.autoIncrement) sql.append(" AUTOINCREMENT");
            sql.append(",");
        }
        for (ColumnInfo column : table.columns.values()) {
            sql.append(column.name).append(" ").append(columnType(column.field)).append(",");
        }
        // Drops the comma after the last column, so "T(a INTEGER,b TEXT," becomes "T(a INTEGER,b
        // TEXT" before ")" is added.
        sql.deleteCharAt(sql.length() - 1);
        sql.append(")");
        executor.execute(new SqlStatement(sql.toString()));
    }

    /**
     * Takes an entity or its class.
     */
    public static TableInfo getTableInfo(Object entityOrClass) {
        // A Class argument is used directly. Anything else is mapped by its runtime class, so a
        // subclass instance maps to the subclass.
        if (entityOrClass instanceof Class) return getTableInfoByClass((Class<?>) entityOrClass);
        return getTableInfoByClass(entityOrClass.getClass());
    }

    public static TableInfo getTableInfoByClass(Class<?> clazz) {
        TableInfo table = new TableInfo();
        DbTable dbTable = clazz.getAnnotation(DbTable.class);
        // Without @DbTable, the simple class name becomes the table name.
        table.tableName = dbTable != null ? dbTable.name() : clazz.getSimpleName();
        // getDeclaredFields returns only this class's own fields, so inherited fields are not
        // mapped.
        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            DbPrimaryKey key = field.getAnnotation(DbPrimaryKey.class);
            DbColumn column = field.getAnnotation(DbColumn.class);
            // A field with both annotations is taken only as the key. If several fields carry
            // @DbPrimaryKey, the last one seen wins.
            if (key != null) {
                ColumnField primaryKey = new ColumnField();
                primaryKey.name = key.columnName();
                primaryKey.field = field;
                primaryKey.autoIncrement = key.isAutoGenerate();
                table.primaryKey = primaryKey;
            } else if (column != null) {
                ColumnInfo info = new ColumnInfo();
                info.name = column.columnName();
                info.field = field;
                // Columns are keyed by column name, so two fields with the same column name leave
                // only the later field.
                table.columns.put(info.name, info);
            }
        }
        return table;
    }

    /**
     * SQLite type of a field, by AppUtils2.getTypeCode; booleans are stored as text.
     */
    private static String columnType(Field field) {
        // Codes not listed below all fall through to TEXT.
        switch (AppUtils2.getTypeCode(field)) {
            case 2:
            case 3:
            case 6:
                return "INTEGER";
            case 4:
            case 5:
                return "REAL";
            case 9:
                return "BLOB";
            default:
                return "TEXT";
        }
    }
}
