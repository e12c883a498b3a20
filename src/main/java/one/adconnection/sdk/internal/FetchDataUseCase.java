package one.adconnection.sdk.internal;

public final class FetchDataUseCase {
  private final RemoteRepository repository;

  public FetchDataUseCase(RemoteRepository repository) {
    KotlinIntrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  /**
   * Each call returns a new request flow for the terms list.
   */
  public final ResponseFlow invoke() {
    return this.repository.fetchTermsList();
  }
}
