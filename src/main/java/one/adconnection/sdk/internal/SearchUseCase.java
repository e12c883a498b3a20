/*
 * Use case, injected with a service, that forwards a search keyword request to that service's
 * fetchSearchList and returns the resulting Flow unchanged.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SearchKeywordDTO;
import com.melvevex.whowho.data.remote.DataResult;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class SearchUseCase {
  private final WhoWhoService repository;

  @Inject
  public SearchUseCase(WhoWhoService repository) {
    // Kotlin's parameter check throws at once on null, both here and in search.
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }

  public final Flow<DataResult<JsonResponse>> search(SearchKeywordDTO data) {
    Intrinsics.checkNotNullParameter(data, "data");
    return this.repository.fetchSearchList(data);
  }
}
