/*
 * Returns PointListViewModelNames.getPointListViewModelClassName(), failing with
 * NullPointerException when it is null; get() just calls the static resolve().
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class UserAgentProvider implements Provider {
  public static String resolve() {
    return Preconditions.checkNotNull(
        PointListViewModelNames.getPointListViewModelClassName());
  }

  @Override
  public String get() {
    return resolve();
  }
}
