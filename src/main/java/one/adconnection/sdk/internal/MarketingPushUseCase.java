/*
 * Sends a marketing-push request: the injected service's fetchMarketingPush receives the non-null
 * DTO, and its Flow is returned unchanged to the caller.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.MarketingPushDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class MarketingPushUseCase {
    private final WhoWhoService repository;

    @Inject
    public MarketingPushUseCase(final WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow sendPush(final MarketingPushDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this.repository.fetchMarketingPush(data);
    }
}
