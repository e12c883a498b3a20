/*
 * Forwards a SpamInfoDTO to the service's postSpamSearch and returns its Flow after rejecting a
 * null argument. The service itself is checked for null once, at construction.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SpamInfoDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class SpamInfoUseCase {
    private final WhoWhoService repository;

    public SpamInfoUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow invoke(SpamInfoDTO spamInfoDTO) {
        Intrinsics.checkNotNullParameter(spamInfoDTO, "spamInfoDTO");
        return this.repository.postSpamSearch(spamInfoDTO);
    }
}
