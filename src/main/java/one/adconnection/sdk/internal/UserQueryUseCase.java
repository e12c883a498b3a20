/*
 * Produces a Flow of Q&A data for a user by checking that both identifiers are non-null and
 * passing them unchanged to the service's fetchQna.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class UserQueryUseCase {
    private final WhoWhoService repository;

    public UserQueryUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow fetch(String userId, String userPh) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userPh, "userPh");

        // Nothing is fetched here; the returned Flow is handed to the caller as is.
        return repository.fetchQna(userId, userPh);
    }
}
