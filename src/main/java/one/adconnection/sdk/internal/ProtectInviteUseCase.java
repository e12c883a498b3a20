package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.melvevex.whowho.data.dto.ProtectInviteDTO;

public final class ProtectInviteUseCase {
   @NonNull
   private final WhoWhoService repository;

   public ProtectInviteUseCase(@NonNull WhoWhoService repository) {
      KotlinIntrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @NonNull
   public final rr0 execute(@NonNull ProtectInviteDTO protectInviteDTO) {
      KotlinIntrinsics.checkNotNullParameter(protectInviteDTO, "protectInviteDTO");
      return this.repository.requestProtectInviteByCode(protectInviteDTO);
   }
}
