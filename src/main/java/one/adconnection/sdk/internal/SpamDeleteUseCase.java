package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SpamDeleteDTO;
import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.data.vo.SpamDeleteResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

/**
 * Passes a spam delete request to the service.
 */
public final class SpamDeleteUseCase {
    private final WhoWhoService repository;

    @Inject
    public SpamDeleteUseCase(WhoWhoService whoWhoService) {
        Intrinsics.checkNotNullParameter(whoWhoService, "repository");
        this.repository = whoWhoService;
    }

    public final Flow<DataResult<SpamDeleteResponse>> deleteSpam(SpamDeleteDTO spamDeleteDTO) {
        // A null data argument fails here, before any request is made.
        Intrinsics.checkNotNullParameter(spamDeleteDTO, "data");
        return this.repository.fetchSpamDelete(spamDeleteDTO);
    }
}
