/*
 * Use case that passes a VpAdVguardDTO to WhoWhoService.fetchVpAdVguard and returns its Flow of
 * DataResult<VPAdvertisement> unchanged. Both public methods lead to the same repository call.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.callui.VPAdvertisement;
import com.melvevex.whowho.data.dto.VpAdVguardDTO;
import com.melvevex.whowho.data.remote.DataResult;
import javax.inject.Inject;

public final class VpAdVguardUseCase {
   private final WhoWhoService repository;

   /**
    * The injector supplies the WhoWhoService, which is held for the life of the use case.
    */
   @Inject
   public VpAdVguardUseCase(WhoWhoService remoteRepository) {
      this.repository = remoteRepository;
   }

   public final Flow<DataResult<VPAdvertisement>> fetchVguard(VpAdVguardDTO dto) {
      // Adds no mapping or error handling; the results are whatever the repository's Flow emits.
      return this.repository.fetchVpAdVguard(dto);
   }

   /**
    * The app scan's call form of the same request.
    */
   public final Flow<DataResult<VPAdvertisement>> invoke(VpAdVguardDTO dto) {
      return fetchVguard(dto);
   }
}
