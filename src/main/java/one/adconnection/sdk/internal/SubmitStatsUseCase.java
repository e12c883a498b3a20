package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.CommonStatData;

/**
 * Sends a common statistic through the repository.
 */
public final class SubmitStatsUseCase {
  private final WhoWhoService repository;

  public SubmitStatsUseCase(WhoWhoService repository) {
    ParamChecks.requireNotNull(repository, "repository");
    this.repository = repository;
  }

  public final DataFlow submitStat(CommonStatData data) {
    // A null payload is rejected here, before anything reaches the repository.
    ParamChecks.requireNotNull(data, "data");
    return this.repository.requestCommonStat(data);
  }
}
