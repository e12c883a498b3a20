/*
 * Thin use case that passes an EventJoinDTO to the injected repository and returns its Flow
 * unchanged; it holds no other state or logic.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.EventJoinDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class EventJoinUseCase {
   private final WhoWhoService repository;

   @Inject
   public EventJoinUseCase(WhoWhoService repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * A null DTO throws at the check before the repository is called.
    */
   public final Flow joinEvent(EventJoinDTO data) {
      Intrinsics.checkNotNullParameter(data, "data");
      return this.repository.fetchEventJoin(data);
   }
}
