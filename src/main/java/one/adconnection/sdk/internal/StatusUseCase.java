/*
 * Checks a StatusDTO for null and passes it to WhoWhoService.fetchStatus, returning that call's
 * Flow unchanged.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.StatusDTO;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class StatusUseCase {

    private final WhoWhoService repository;

    @Inject
    public StatusUseCase(WhoWhoService repository) {
        // Fails at construction if injection supplies a null service.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow requestStatus(StatusDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return repository.fetchStatus(data);
    }
}
