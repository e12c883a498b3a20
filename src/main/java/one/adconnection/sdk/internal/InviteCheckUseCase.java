/*
 * Posts a user invite check through WhoWhoService and returns the resulting Flow, adding only a
 * null check on input.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.UserInviteCheckDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class InviteCheckUseCase {
   private final WhoWhoService repository;

   public InviteCheckUseCase(WhoWhoService repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   /**
    * Delegates directly to postUserInviteCheck; no state is kept between calls.
    */
   public final Flow checkInvite(UserInviteCheckDTO data) {
      Intrinsics.checkNotNullParameter(data, "data");
      return this.repository.postUserInviteCheck(data);
   }
}
