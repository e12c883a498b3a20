/*
 * Returns AdFreeEventViewModelNames.getAdFreeEventViewModelClassName(), failing with
 * NullPointerException when it is null; get() just calls the static resolve().
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class BaseUrlProvider implements Provider {
  public static String resolve() {
    return Preconditions.checkNotNull(
        AdFreeEventViewModelNames.getAdFreeEventViewModelClassName());
  }

  @Override
  public String get() {
    return resolve();
  }
}
