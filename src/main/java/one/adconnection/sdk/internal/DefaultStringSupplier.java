/*
 * Supplies the string returned by AppConfigSource.load, and requireNonNull throws if that value is
 * null; get delegates to the static method.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class DefaultStringSupplier implements Provider {
   public static String resolveString() {
      return (String)Preconditions.requireNonNull(AppConfigSource.load());
   }

   @Override
   public String get() {
      return resolveString();
   }
}
