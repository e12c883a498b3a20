package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.melvevex.whowho.data.dto.ProtectInviteDTO;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectInviteUseCase {
   @NonNull
   private final WhoWhoService repository;

   public ProtectInviteUseCase(@NonNull WhoWhoService repository) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @NonNull
   public final rr0 execute(@NonNull ProtectInviteDTO protectInviteDTO) {
      Intrinsics.checkNotNullParameter(protectInviteDTO, "protectInviteDTO");
      return this.repository.postWardsInviteAgree(protectInviteDTO);
   }
}
