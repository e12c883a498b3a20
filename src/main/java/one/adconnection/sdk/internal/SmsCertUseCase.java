package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SmsCertDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

/**
 * Passes an SMS certification confirm request to the service.
 */
public final class SmsCertUseCase {
    private final WhoWhoService repository;

    @Inject
    public SmsCertUseCase(WhoWhoService whoWhoService) {
        Intrinsics.checkNotNullParameter(whoWhoService, "repository");
        this.repository = whoWhoService;
    }

    public final Flow requestSmsCert(SmsCertDTO smsCertDTO) {
        // A null dto fails here, before any request is made.
        Intrinsics.checkNotNullParameter(smsCertDTO, "dto");
        return this.repository.requestSmsCertConfirm(smsCertDTO);
    }
}
