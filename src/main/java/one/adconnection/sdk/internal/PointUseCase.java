package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.PointCommonDTO;
import kotlin.jvm.internal.Intrinsics;

public final class PointUseCase {

    private final Repository3 repository;

    public PointUseCase(Repository3 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * A null dto throws before the repository is reached. The repository result is returned
     * unchanged.
     */
    public final ApiResult requestPoint(PointCommonDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return repository.requestPointCommon(dto);
    }
}
