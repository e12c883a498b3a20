package one.adconnection.sdk.internal;

public final class UserAgentProvider implements Provider {
  /**
   * Returns PointListViewModelNames.getPointListViewModelClassName() after
   * ProviderUtil.checkNotNull.
   */
  public static String resolve() {
    return (String) ProviderUtil.checkNotNull(
        PointListViewModelNames.getPointListViewModelClassName());
  }

  @Override
  public String get() {
    return resolve();
  }
}
