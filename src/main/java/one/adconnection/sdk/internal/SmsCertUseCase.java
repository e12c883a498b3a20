package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SmsCertDTO;

/**
 * Passes an SMS certification confirm request to the service.
 */
public final class SmsCertUseCase {
    private final WhoWhoService repository;

    public SmsCertUseCase(WhoWhoService whoWhoService) {
        KotlinIntrinsics.checkNotNullParameter(whoWhoService, "repository");
        this.repository = whoWhoService;
    }

    public final ResponseFlow requestSmsCert(SmsCertDTO smsCertDTO) {
        // A null dto fails here, before any request is made.
        KotlinIntrinsics.checkNotNullParameter(smsCertDTO, "dto");
        return this.repository.requestSmsCertConfirm(smsCertDTO);
    }
}
