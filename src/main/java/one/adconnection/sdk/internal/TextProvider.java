package one.adconnection.sdk.internal;

public final class TextProvider implements Provider {

  public static String fetchValue() {
    // The provided text passes through ProviderUtil.checkNotNull before it is returned.
    return ProviderUtil.checkNotNull(TextModule.provideText());
  }

  @Override
  public String get() {
    return fetchValue();
  }
}
