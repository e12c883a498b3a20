/*
 * Forwards a common-user request DTO to the WhoWhoService and returns its Flow unchanged, after
 * rejecting a null DTO through Kotlin's parameter null check.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.CommonUserDiDTO;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class CommonUserDiUseCase {
    private final WhoWhoService repository;

    public CommonUserDiUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow fetchCommonUserDi(CommonUserDiDTO commonUserDiDTO) {
        Intrinsics.checkNotNullParameter(commonUserDiDTO, "dto");
        return this.repository.requestCommonUserDi(commonUserDiDTO);
    }
}
