/*
 * A plain holder filled by EntityMapper. columns is a LinkedHashMap, so columns keep the order
 * they were added when the CREATE statement is built.
 */
package app.db.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Table of an entity class: its name, primary key and the other columns by name.
 */
public class TableInfo {
    public String tableName;
    public ColumnField primaryKey;
    public Map<String, ColumnInfo> columns = new LinkedHashMap<>();
}
