/*
 * Declares an annotation with an optional string value that can be read by reflection at run time.
 */
package one.adconnection.sdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    String value() default "";
}
