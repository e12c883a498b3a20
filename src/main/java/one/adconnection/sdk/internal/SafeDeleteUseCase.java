package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.SafeDeleteDTO;
import kotlin.jvm.internal.Intrinsics;

public final class SafeDeleteUseCase {
    private final WhoWhoService repository;

    public SafeDeleteUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Hands data to the repository unchanged and returns its result as is.
     */
    public final Flow safeDelete(SafeDeleteDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this.repository.fetchSafeDelete(data);
    }
}
