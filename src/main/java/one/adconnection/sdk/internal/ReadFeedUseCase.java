/*
 * A thin use case that forwards a feed-read request, made of an id and a body, to the injected
 * service and returns the service's flow unchanged.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.ReadFeedDTO;
import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.data.vo.ReadFeedResponse;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class ReadFeedUseCase {
   private final WhoWhoService repository;

   @Inject
   public ReadFeedUseCase(WhoWhoService repository) {
      this.repository = repository;
   }

   public final Flow<DataResult<ReadFeedResponse>> execute(long id, ReadFeedDTO data) {
      return this.repository.fetchReadFeed(id, data);
   }
}
