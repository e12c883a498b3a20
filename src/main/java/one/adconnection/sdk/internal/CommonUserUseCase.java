/*
 * Thin use case that null-checks a CommonUserDTO, passes it to the injected WhoWhoService's
 * requestCommonUser and returns the resulting Flow without touching it.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.CommonUserDTO;
import javax.inject.Inject;

public final class CommonUserUseCase {
    private final WhoWhoService repository;

    @Inject
    public CommonUserUseCase(WhoWhoService repository) {
        NullChecks.checkParameterNotNull(repository, "repository");
        this.repository = repository;
    }

    public final Flow fetchCommonUser(CommonUserDTO dto) {
        NullChecks.checkParameterNotNull(dto, "dto");
        return repository.requestCommonUser(dto);
    }
}
