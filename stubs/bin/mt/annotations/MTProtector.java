/*
 * Stand-in for the marker annotation of the MT Manager dex protector, which no registry serves. It marks the
 * classes that tool protects and does nothing at run time.
 */
package bin.mt.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface MTProtector {
}
