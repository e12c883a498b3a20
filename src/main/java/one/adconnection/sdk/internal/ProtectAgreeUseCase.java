/*
 * Forwards a non-null guardian agreement DTO to WhoWhoService.postGuardiansAgree and returns the
 * service's Flow unchanged.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.ProtectAgreeDTO;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectAgreeUseCase {
    private final WhoWhoService repository;

    public ProtectAgreeUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow agree(ProtectAgreeDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return repository.postGuardiansAgree(data);
    }
}
