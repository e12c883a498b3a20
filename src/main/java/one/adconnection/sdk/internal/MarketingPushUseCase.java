package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.MarketingPushDTO;

/**
 * Thin use case that passes marketing push requests to the service.
 */
public final class MarketingPushUseCase {
    private final WhoWhoService repository;

    public MarketingPushUseCase(final WhoWhoService repository) {
        KotlinIntrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Returns the service's flow for this push. data must not be null.
     */
    public final Flow sendPush(final MarketingPushDTO data) {
        KotlinIntrinsics.checkNotNullParameter(data, "data");
        return this.repository.requestMarketingPush(data);
    }
}
