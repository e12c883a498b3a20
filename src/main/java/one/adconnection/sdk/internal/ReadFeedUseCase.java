package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.ReadFeedDTO;
import kotlinx.coroutines.flow.Flow;

public final class ReadFeedUseCase {
   private final WhoWhoService repository;

   public ReadFeedUseCase(WhoWhoService repository) {
      this.repository = repository;
   }

   /**
    * Both arguments pass through unchanged. No check on id or data happens here.
    */
   public final Flow execute(long id, ReadFeedDTO data) {
      return this.repository.fetchReadFeed(id, data);
   }
}
