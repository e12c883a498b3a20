/*
 * Passes a SafeRequestEncDTO to the repository's fetchSafeRequestEnc and returns the resulting
 * Flow. Both the constructor and sendSafeRequest throw on a null argument before touching the
 * repository.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.SafeRequestEncDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class SafeRequestSender {
    private final WhoWhoService repository;

    public SafeRequestSender(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow sendSafeRequest(SafeRequestEncDTO safeRequestEncDTO) {
        Intrinsics.checkNotNullParameter(safeRequestEncDTO, "data");
        return this.repository.fetchSafeRequestEnc(safeRequestEncDTO);
    }
}
