package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.VpAdVguardDTO;

public final class VpAdVguardUseCase {
   private final RemoteRepository repository;

   public VpAdVguardUseCase(RemoteRepository remoteRepository) {
      this.repository = remoteRepository;
   }

   /**
    * Hands the DTO straight to the repository and returns its ApiResult unchanged.
    */
   public final ApiResult fetchVguard(VpAdVguardDTO dto) {
      return this.repository.requestVpAdVguard(dto);
   }
}
