/*
 * Forwards a non-null VpEndAdDTO to WhoWhoService.fetchVpEndAd and returns its Flow unchanged; a
 * null argument fails the check before the service is called.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.VpEndAdDTO;
import javax.inject.Inject;

public final class VpEndAdFetcher {
    private final WhoWhoService repository;

    /**
     * Marked for injection, so the dependency graph supplies the WhoWhoService.
     */
    @Inject
    public VpEndAdFetcher(WhoWhoService remoteRepository) {
        NullChecks.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.repository = remoteRepository;
    }

    public final Flow fetchVpEndAd(VpEndAdDTO dto) {
        NullChecks.checkNotNullParameter(dto, "dto");
        return repository.fetchVpEndAd(dto);
    }
}
