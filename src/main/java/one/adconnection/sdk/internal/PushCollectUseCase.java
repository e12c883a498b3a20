/*
 * Use case that rejects a null service or PushCollectDTO with Kotlin's parameter check. It passes
 * the DTO to WhoWhoService.fetchPushCollect and returns that Flow unchanged.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.PushCollectDTO;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class PushCollectUseCase {
    private final WhoWhoService repository;

    @Inject
    public PushCollectUseCase(WhoWhoService repository) {
        // A null service fails here, at construction, not at the first submit.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow submitPushCollect(PushCollectDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this.repository.fetchPushCollect(data);
    }
}
