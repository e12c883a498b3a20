/*
 * Forwards point calls to a WhoWhoService. requestPoint sends a DTO, and three other methods all
 * return the flow from postMyPoint.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.vo.MyPointData;
import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.data.dto.PointCommonDTO;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class PointUseCase {

    private final WhoWhoService repository;

    @Inject
    public PointUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow requestPoint(PointCommonDTO dto) {
        // Rejects a null DTO before it reaches the repository.
        Intrinsics.checkNotNullParameter(dto, "dto");
        return repository.requestPointCommon(dto);
    }

    /**
     * The user's point balance (the survey, wallet and home screens ask for it under these names).
     */
    public final Flow<DataResult<MyPointData>> fetchMyPoint() {
        return repository.postMyPoint();
    }

    /**
     * Identical to fetchMyPoint; callers may use either name.
     */
    public final Flow<DataResult<MyPointData>> getPointData() {
        return repository.postMyPoint();
    }

    /**
     * Also calls postMyPoint, so all three methods behave the same.
     */
    public final Flow<DataResult<MyPointData>> invoke() {
        return repository.postMyPoint();
    }
}
