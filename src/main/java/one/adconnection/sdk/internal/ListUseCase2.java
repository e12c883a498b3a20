package one.adconnection.sdk.internal;

import kotlin.coroutines.Continuation;

public final class ListUseCase2 {
  private final ContactLastDao2 repository;

  public ListUseCase2(ContactLastDao2 repository) {
    Checks.checkNotNullParameter(repository, "repository");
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
