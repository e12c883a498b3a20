/*
 * Thin use case that passes an ADidDTO to the injected WhoWhoService's fetchADID after a null
 * check and returns the service's Flow to the caller as is.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.ADidDTO;
import javax.inject.Inject;

public final class ADidUseCase {
    private final WhoWhoService repository;

    @Inject
    public ADidUseCase(WhoWhoService repository) {
        NullChecks.checkParameterNotNull(repository, "repository");
        this.repository = repository;
    }

    public final Flow fetchADid(ADidDTO data) {
        NullChecks.checkParameterNotNull(data, "data");
        return repository.fetchADID(data);
    }
}
