/*
 * Lets callers observe records through one method that returns the flow from
 * WhoWhoService.fetchNoticeList. A null repository fails at construction.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ObserveRecordsUseCase {
  private final WhoWhoService repository;

  public ObserveRecordsUseCase(WhoWhoService repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  public final Flow observeRecords() {
    return this.repository.fetchNoticeList();
  }
}
