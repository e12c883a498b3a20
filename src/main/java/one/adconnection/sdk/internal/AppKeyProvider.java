package one.adconnection.sdk.internal;

public final class AppKeyProvider implements Provider {
  /**
   * Returns AccountViewModelNames.getAccountViewModelClassName() after ProviderUtil.checkNotNull.
   */
  public static String resolve() {
    return (String) ProviderUtil.checkNotNull(
        AccountViewModelNames.getAccountViewModelClassName());
  }

  @Override
  public String get() {
    return resolve();
  }
}
