package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SafeDeleteDTO;
import kotlin.jvm.internal.Intrinsics;

public final class SafeDeleteUseCase {
    private final ApiRepository repository;

    public SafeDeleteUseCase(ApiRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Hands data to the repository unchanged and returns its result as is.
     */
    public final ApiResult safeDelete(SafeDeleteDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this.repository.requestSafeDelete(data);
    }
}
