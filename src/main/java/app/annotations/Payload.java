/*
 * Runtime-retained annotation with an optional value and an encoding that defaults to "binary".
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Payload {
    String value() default "";
    String encoding() default "binary";
}
