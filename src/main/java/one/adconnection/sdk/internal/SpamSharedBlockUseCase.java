package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SpamSharedBlockDTO;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pass-through use case. data must be non-null, and the repository's ApiResult is returned
 * unchanged.
 */
public final class SpamSharedBlockUseCase {
    private final MainRepository repository;

    public SpamSharedBlockUseCase(MainRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final ApiResult submitSpamSharedBlock(SpamSharedBlockDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this.repository.requestSpamSharedBlock(data);
    }
}
