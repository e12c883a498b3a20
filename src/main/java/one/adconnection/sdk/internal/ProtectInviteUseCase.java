/*
 * Sends a protect-invite agreement: execute passes the given ProtectInviteDTO to the repository's
 * postWardsInviteAgree and returns that Flow unchanged.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.melvevex.whowho.data.dto.ProtectInviteDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ProtectInviteUseCase {
   @NonNull
   private final WhoWhoService repository;

   public ProtectInviteUseCase(@NonNull WhoWhoService repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @NonNull
   public final Flow execute(@NonNull ProtectInviteDTO protectInviteDTO) {
      Intrinsics.checkNotNullParameter(protectInviteDTO, "protectInviteDTO");
      // Nothing is done here beyond the null check; the result is whatever the repository's Flow
      // emits when collected.
      return this.repository.postWardsInviteAgree(protectInviteDTO);
   }
}
