/*
 * Thin use case that hands a KdealDTO to the injected service's fetchTermsPopup and returns that
 * Flow unchanged. It adds only non-null checks on its inputs.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.KdealDTO;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class DealFetcher {
    private final WhoWhoService repository;

    @Inject
    public DealFetcher(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow fetchDeal(KdealDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return repository.fetchTermsPopup(data);
    }
}
