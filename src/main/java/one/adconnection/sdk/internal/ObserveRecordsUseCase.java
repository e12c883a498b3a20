package one.adconnection.sdk.internal;

/**
 * Exposes the repository's default-config stream as a stream of records.
 */
public final class ObserveRecordsUseCase {
  private final WhoWhoService repository;

  public ObserveRecordsUseCase(WhoWhoService repository) {
    ParamChecks.requireNotNull(repository, "repository");
    this.repository = repository;
  }

  public final DataFlow observeRecords() {
    // This is a cold flow, and each collector starts its own fetch.
    return this.repository.fetchDefaultConfig();
  }
}
