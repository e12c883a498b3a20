package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.PointCommonDTO;
import kotlin.jvm.internal.Intrinsics;

public final class PointUseCase {

    private final WhoWhoService repository;

    public PointUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * A null dto throws before the repository is reached. The repository result is returned
     * unchanged.
     */
    public final Flow requestPoint(PointCommonDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return repository.requestPointCommon(dto);
    }
}
