/*
 * Retained at runtime so reflection can read it, and allowed only on fields; columnName has no
 * default, so every use must name a column.
 */
package support.app.data.db.orm.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the table column a field is stored in.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DbColumn {
    String columnName();
}
