package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SearchKeywordDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Forwards a keyword search to the repository and returns its flow.
 */
public final class SearchUseCase {
  private final WhoWhoService repository;

  public SearchUseCase(WhoWhoService repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  public final Flow search(SearchKeywordDTO data) {
    // A null DTO throws here, before the repository is called.
    Intrinsics.checkNotNullParameter(data, "data");
    return this.repository.fetchSearchList(data);
  }
}
