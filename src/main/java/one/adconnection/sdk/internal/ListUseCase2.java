package one.adconnection.sdk.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ListUseCase2 {
  // ContactLastDao2 is this package's other copy of the interface; the build has it as
  // ContactLastRepository, whose clearAll and loadAll these calls are.
  private final ContactLastRepository repository;

  public ListUseCase2(ContactLastRepository repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  /**
   * Calls clearAll on the repository, while fetchSecondary calls loadAll.
   */
  public final Object fetchPrimary(Continuation continuation) {
    return this.repository.clearAll(continuation);
  }

  public final Object fetchSecondary(Continuation continuation) {
    return this.repository.loadAll(continuation);
  }
}
