package one.adconnection.sdk.internal;

import com.vp.whowho.smishing.library.W2SConst;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class SmishingUseCase {
    // SmishingRepository is the smishing library's rule-table store; the interface with these
    // two reads is SmishingRepository2.
    private final SmishingRepository2 repository;

    public SmishingUseCase(SmishingRepository2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** historyIdForPushOpen 이 있으면 이력 조회, 없으면 타입별 조회 */
    public final Flow fetchSmishingResult(W2SConst.SmishingType type, Long historyIdForPushOpen) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Any non-null id takes the history path, including zero. type is passed on both paths.
        return historyIdForPushOpen !=null ? this.repository.getSmishingHistory(type, historyIdForPushOpen) : this.repository.getSmishingInfo(type);

    }
}
