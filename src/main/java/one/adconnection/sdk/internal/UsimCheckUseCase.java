package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.UsimDTO;
import kotlin.jvm.internal.Intrinsics;

public final class UsimCheckUseCase {
    private final Repository3 repository;

    public UsimCheckUseCase(Repository3 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Passes the DTO straight to the repository, with no checks or result mapping.
     */
    public final ApiResult loadUsim(UsimDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return this.repository.requestUsim(dto);
    }
}
