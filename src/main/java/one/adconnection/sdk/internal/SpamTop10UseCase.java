/*
 * Forwards a spam top-10 request DTO to WhoWhoService and returns the resulting flow unchanged.
 * Both the service and the DTO are checked non-null first.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.GetSpamIxTop10DTO;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class SpamTop10UseCase  {

    private final WhoWhoService repository;
    public SpamTop10UseCase(final WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow execute(final GetSpamIxTop10DTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return repository.requestSpamTop10(data);
    }
}
