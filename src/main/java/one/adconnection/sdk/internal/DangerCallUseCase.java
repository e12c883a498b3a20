package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.DangerCallUseDTO;
import kotlin.jvm.internal.Intrinsics;

/**
 * A thin pass-through to the repository with no validation beyond the parameter check.
 */
public final class DangerCallUseCase {

    private final Repository3 repository;

    public DangerCallUseCase(Repository3 repository) {

        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The repository's ApiResult is returned as is, with no mapping or retry here.
     */
    public final ApiResult reportDangerCall(DangerCallUseDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");

        ApiResult apiResult = repository.requestDangerCallUse(data);
        return apiResult;
    }
}
