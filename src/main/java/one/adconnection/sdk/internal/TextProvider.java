/*
 * Supplies the text from TextModule.provideText, failing through Preconditions.checkNotNull when
 * that value is null.
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class TextProvider implements Provider {

  public static String fetchValue() {
    return Preconditions.checkNotNull(TextModule.provideText());
  }

  @Override
  public String get() {
    return fetchValue();
  }
}
