/*
 * Runtime-retained route annotation: method has no default and must always be given, while path
 * and hasBody (false) are optional.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {

    String method();

    String path() default "";

    boolean hasBody() default false;
}
