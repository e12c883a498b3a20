/*
 * Marker annotation with no elements, kept in class files and readable by reflection at runtime.
 */
package one.adconnection.sdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedAtRuntime2 {
}
