/*
 * Prefixes the token with the HTTP Bearer scheme and forwards it to requestSpam2Block, returning
 * that Flow; for example, token abc becomes the value "Bearer abc".
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizedRequestUseCase {
    private final WhoWhoService repository;

    public AuthorizedRequestUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow fetch(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return this.repository.requestSpam2Block("Bearer " + token);
    }
}
