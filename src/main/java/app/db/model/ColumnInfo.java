/*
 * Holds a column name, its reflected field and a default text. getValue reads the field from an
 * entity and wraps any access failure in an IllegalStateException.
 */
package app.db.model;

import java.lang.reflect.Field;

/**
 * A table column and the entity field it is stored from.
 */
public class ColumnInfo {
    public String name;
    public Field field;
    public String defaultValue;

    public Object getValue(Object entity) {
        // setAccessible lets private entity fields be read.
        field.setAccessible(true);
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
