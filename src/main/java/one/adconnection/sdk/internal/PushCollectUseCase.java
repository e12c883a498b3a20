package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.PushCollectDTO;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pass-through use case. data must be non-null, and the repository's ApiResult is returned
 * unchanged.
 */
public final class PushCollectUseCase {
    private final MainRepository repository;

    public PushCollectUseCase(MainRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final ApiResult submitPushCollect(PushCollectDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this.repository.requestPushCollect(data);
    }
}
