/*
 * Use case that rejects a null WhoWhoService or SpamSharedBlockDTO with Kotlin's parameter check.
 * It forwards the DTO to fetchSpamShareBlock and returns that Flow unchanged.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.SpamSharedBlockDTO;
import kotlin.jvm.internal.Intrinsics;

public final class SpamSharedBlockUseCase {
    private final WhoWhoService repository;

    public SpamSharedBlockUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow submitSpamSharedBlock(SpamSharedBlockDTO data) {
        // A null DTO throws here, before the service is called.
        Intrinsics.checkNotNullParameter(data, "data");
        return this.repository.fetchSpamShareBlock(data);
    }
}
