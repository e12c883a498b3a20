/*
 * Runtime-retained annotation carrying a string tag that defaults to "rxbus_default_tag", readable
 * through reflection.
 */
package one.adconnection.sdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RxBusTag {
    String value() default "rxbus_default_tag";
}
