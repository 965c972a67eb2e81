/*
 * A ColumnInfo that also records auto-increment and can write a value back into an entity's key
 * field by reflection.
 */
package app.db.model;

/**
 * The primary key column.
 */
public class ColumnField extends ColumnInfo {
    public boolean autoIncrement;

    public void setValue(Object entity, Object value) throws IllegalAccessException {
        field.setAccessible(true);
        field.set(entity, value);
    }
}
