package one.adconnection.sdk.internal;

public final class BaseUrlProvider implements Provider {
  /**
   * Returns AdFreeEventViewModelNames.getAdFreeEventViewModelClassName() after
   * ProviderUtil.checkNotNull.
   */
  public static String resolve() {
    return (String) ProviderUtil.checkNotNull(
        AdFreeEventViewModelNames.getAdFreeEventViewModelClassName());
  }

  @Override
  public String get() {
    return resolve();
  }
}
