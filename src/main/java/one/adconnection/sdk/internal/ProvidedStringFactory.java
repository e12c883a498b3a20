/*
 * Dagger factory that supplies the string from the module's stringValue and fails if that value is
 * null.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvidedStringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideString();
  }

  public static String provideString() {
    return (String) Preconditions.checkNotNullFromProvides(StringModule.stringValue());
  }
}
