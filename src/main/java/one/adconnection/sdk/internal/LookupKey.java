package one.adconnection.sdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so the annotation can be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LookupKey {

    /** The key name. */
    String value();

    /** Boolean value, by default {@code false}. */
    boolean encoded() default false;
}
