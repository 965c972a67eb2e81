/*
 * Runtime-visible type annotation whose value is the class name that ServiceLoader passes to
 * Class.forName.
 */
package app.service;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceImpl {
    /**
     * 服务实现类
     */
    String value();
}
