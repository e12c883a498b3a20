/*
 * Annotation kept at runtime, with a required string value and an encoded flag that is false by
 * default.
 */
package one.adconnection.sdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LookupKey4 {
   boolean encoded() default false;

   String value();
}
