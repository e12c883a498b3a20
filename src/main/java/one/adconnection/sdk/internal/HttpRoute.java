/*
 * Runtime-visible annotation holding an HTTP method, an optional path and a body flag.
 */
package one.adconnection.sdk.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {
  String method();

  String path() default "";

  boolean hasBody() default false;
}
