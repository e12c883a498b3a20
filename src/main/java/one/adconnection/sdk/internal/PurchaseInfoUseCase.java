/*
 * Passes a purchase-info request straight to the service and returns its Flow of DataResult
 * values, adding only a null check on the request.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.PurchaseInfoDTO;
import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.data.vo.PurchaseInfoResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class PurchaseInfoUseCase {
    private final WhoWhoService repository;

    @Inject
    public PurchaseInfoUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<DataResult<PurchaseInfoResponse>> fetchPurchaseInfo(PurchaseInfoDTO data) {
        // Null data fails this Intrinsics check before the service is reached.
        Intrinsics.checkNotNullParameter(data, "data");
        return repository.fetchPurchaseInfo(data);
    }
}
