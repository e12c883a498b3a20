package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.ProtectAgreeDTO;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectAgreeUseCase {
    private final Repository3 repository;

    public ProtectAgreeUseCase(Repository3 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Rejects null data, then returns the repository's result unchanged.
     */
    public final ApiResult agree(ProtectAgreeDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return repository.requestProtectAgreeStatus(data);
    }
}
