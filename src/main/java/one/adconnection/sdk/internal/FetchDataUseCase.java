/*
 * Use case that returns the terms-list flow from WhoWhoService; the injected service is checked
 * for null on construction.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class FetchDataUseCase {
  private final WhoWhoService repository;

  @Inject
  public FetchDataUseCase(WhoWhoService repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  public final Flow invoke() {
    return this.repository.fetchTermsList();
  }
}
