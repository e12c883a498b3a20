package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.VpAdVguardDTO;

public final class VpAdVguardUseCase {
   private final WhoWhoService repository;

   public VpAdVguardUseCase(WhoWhoService remoteRepository) {
      this.repository = remoteRepository;
   }

   /**
    * Hands the DTO straight to the repository and returns its ApiResult unchanged.
    */
   public final Flow fetchVguard(VpAdVguardDTO dto) {
      return this.repository.fetchVpAdVguard(dto);
   }
}
