/*
 * Annotation retained at runtime, so reflection can read its string value.
 */
package one.adconnection.sdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label2 {
   String value() default "";
}
