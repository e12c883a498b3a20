package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SpamDeleteDTO;

/**
 * Passes a spam delete request to the service.
 */
public final class SpamDeleteUseCase {
    private final WhoWhoService repository;

    public SpamDeleteUseCase(WhoWhoService whoWhoService) {
        KotlinIntrinsics.checkNotNullParameter(whoWhoService, "repository");
        this.repository = whoWhoService;
    }

    public final ResponseFlow deleteSpam(SpamDeleteDTO spamDeleteDTO) {
        // A null data argument fails here, before any request is made.
        KotlinIntrinsics.checkNotNullParameter(spamDeleteDTO, "data");
        return this.repository.requestSpamDelete(spamDeleteDTO);
    }
}
