/*
 * Wraps one repository call for reporting a danger call, checking its argument for null first.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.DangerCallUseDTO;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class DangerCallUseCase {

    private final WhoWhoService repository;

    @Inject
    public DangerCallUseCase(WhoWhoService repository) {

        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Returns the repository's Flow directly; no request runs here beyond the fetchDangerCallUse
     * call itself.
     */
    public final Flow reportDangerCall(DangerCallUseDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");

        return repository.fetchDangerCallUse(data);
    }
}
