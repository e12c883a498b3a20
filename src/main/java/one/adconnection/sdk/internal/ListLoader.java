/*
 * Returns the repository's list for an account number by passing the number straight to
 * listByAccount; a null repository is rejected.
 */
package one.adconnection.sdk.internal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListLoader {
  private final Repository repository;

  public ListLoader(Repository repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  public final List getListById(long number) {
    return this.repository.listByAccount(number);
  }
}
