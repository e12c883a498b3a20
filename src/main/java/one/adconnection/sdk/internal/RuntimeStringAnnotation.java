/*
 * Runtime-retained annotation with one optional string value, available through reflection.
 */
package one.adconnection.sdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeStringAnnotation {
    String value() default "";
}
