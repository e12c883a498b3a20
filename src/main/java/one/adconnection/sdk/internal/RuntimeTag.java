/*
 * Annotation kept at run time so reflection can read its string value. The value is empty by
 * default.
 */
package one.adconnection.sdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeTag {
    String value() default "";
}
