/*
 * Forwards a guardians-and-wards payload to the service's postWardsGuardians and returns its Flow
 * unchanged; a null repository or payload throws.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.GuardiansWardsDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class GuardianWardUseCase {
    private final WhoWhoService repository;

    public GuardianWardUseCase(final WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow execute(final GuardiansWardsDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this.repository.postWardsGuardians(data);
    }
}
