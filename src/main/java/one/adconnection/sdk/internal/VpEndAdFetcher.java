package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.VpEndAdDTO;

/**
 * Passes a non-null request straight to the repository and returns its result unchanged.
 */
public final class VpEndAdFetcher {
    private final RemoteRepository repository;

    public VpEndAdFetcher(RemoteRepository remoteRepository) {
        NullChecks.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.repository = remoteRepository;
    }

    public final ApiResult fetchVpEndAd(VpEndAdDTO dto) {
        NullChecks.checkNotNullParameter(dto, "dto");
        return repository.requestVpEndAd(dto);
    }
}
