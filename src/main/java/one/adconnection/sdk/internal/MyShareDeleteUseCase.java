/*
 * Forwards a share-delete request body to WhoWhoService.postShareDelete and returns its Flow as
 * is. The service and the body are both null-checked up front, so a null throws before any request
 * is made.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.MyShareDeleteDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class MyShareDeleteUseCase {

   private final WhoWhoService repository;

   public MyShareDeleteUseCase(WhoWhoService whoWhoService) {
      Intrinsics.checkNotNullParameter(whoWhoService, "repository");
      this.repository = whoWhoService;
   }

   public final Flow delete(MyShareDeleteDTO myShareDeleteDTO) {
      Intrinsics.checkNotNullParameter(myShareDeleteDTO, "body");
      return this.repository.postShareDelete(myShareDeleteDTO);
   }
}
