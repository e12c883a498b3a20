/*
 * Forwards a USIM request DTO to an injected service and hands back the service's Flow.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.UsimDTO;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class UsimCheckUseCase {
    private final WhoWhoService repository;

    @Inject
    public UsimCheckUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Rejects a null dto, then returns the service's Flow unchanged, with no mapping or collection
     * here.
     */
    public final Flow loadUsim(UsimDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return this.repository.requestUsim(dto);
    }
}
