package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.StatusDTO;
import kotlin.jvm.internal.Intrinsics;

public final class StatusUseCase {

    private final Repository3 repository;

    public StatusUseCase(Repository3 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * A null data throws before the repository is reached. The result passes through unchanged.
     */
    public final ApiResult requestStatus(StatusDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return repository.requestStatus(data);
    }
}
