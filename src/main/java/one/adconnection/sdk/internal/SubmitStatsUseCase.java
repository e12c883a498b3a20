/*
 * Sends common statistics by handing the data to WhoWhoService.fetchCommonStats and returning its
 * flow. A null repository or null data fails the parameter checks immediately.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.CommonStatData;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class SubmitStatsUseCase {
  private final WhoWhoService repository;

  @Inject
  public SubmitStatsUseCase(WhoWhoService repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  public final Flow submitStat(CommonStatData data) {
    Intrinsics.checkNotNullParameter(data, "data");
    return this.repository.fetchCommonStats(data);
  }
}
