/*
 * Passes a safe-delete request object unchanged to WhoWhoService.fetchSafeDelete and returns its
 * Flow of DataResult-wrapped SafeDeleteResponse values. The @Inject constructor lets the injector
 * supply the service, and a null request fails the parameter check before any call.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.SafeDeleteDTO;
import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.data.vo.SafeDeleteResponse;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class SafeDeleteUseCase {
    private final WhoWhoService repository;

    @Inject
    public SafeDeleteUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<DataResult<SafeDeleteResponse>> safeDelete(SafeDeleteDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this.repository.fetchSafeDelete(data);
    }
}
