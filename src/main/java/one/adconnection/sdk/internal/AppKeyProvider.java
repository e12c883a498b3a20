/*
 * Returns AccountViewModelNames.getAccountViewModelClassName(), failing with NullPointerException
 * on null; get() just calls the static resolve().
 */
package one.adconnection.sdk.internal;

import dagger.internal.Preconditions;

public final class AppKeyProvider implements Provider {
  public static String resolve() {
    return Preconditions.checkNotNull(
        AccountViewModelNames.getAccountViewModelClassName());
  }

  @Override
  public String get() {
    return resolve();
  }
}
