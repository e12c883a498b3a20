/*
 * Sends the guardians and wards request to the injected service and returns the service's result
 * flow as it is, with no mapping or error handling added here.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.GuardiansWardsDTO;
import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.data.vo.ProtectsResponse;
import javax.inject.Inject;

public final class GuardiansWardsUseCase {
    private final WhoWhoService repository;

    @Inject
    public GuardiansWardsUseCase(WhoWhoService repository) {
        this.repository = repository;
    }

    public final Flow<DataResult<ProtectsResponse>> requestWards(GuardiansWardsDTO data) {
        return repository.postGuardiansWards(data);
    }
}
