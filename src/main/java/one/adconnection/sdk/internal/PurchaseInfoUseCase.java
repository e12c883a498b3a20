package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.PurchaseInfoDTO;

public final class PurchaseInfoUseCase {
    private final WhoWhoService repository;

    public PurchaseInfoUseCase(WhoWhoService repository) {
        xp1.f(repository, "repository");
        this.repository = repository;
    }

    /**
     * Hands the request straight to the repository and returns its result unchanged; data must be
     * non-null.
     */
    public final rr0 fetchPurchaseInfo(PurchaseInfoDTO data) {
        xp1.f(data, "data");
        return repository.fetchPurchaseInfo(data);
    }
}
