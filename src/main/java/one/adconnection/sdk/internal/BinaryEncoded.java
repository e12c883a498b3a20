/*
 * Runtime-retained annotation holding a value and an encoding name that defaults to binary.
 */
package one.adconnection.sdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BinaryEncoded {
  String value() default "";
  String encoding() default "binary";
}
