/*
 * Runtime-retained and field-only, like the column annotation. columnName must always be given,
 * while isAutoGenerate reads false unless a use sets it.
 */
package support.app.data.db.orm.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the primary key field; isAutoGenerate lets the database assign it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DbPrimaryKey {
    String columnName();

    boolean isAutoGenerate() default false;
}
