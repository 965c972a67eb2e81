/*
 * Stand-in for LitePal (org.litepal), which no registry serves, written for this project from its callers.
 */
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Column options of a field of a DataSupport class. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** A second row with the same value is refused (save() returns false). */
    boolean unique() default false;

    /** The field is not stored. */
    boolean ignore() default false;
}
