/*
 * Wraps the injected service to request spam-block data, turning a raw access token into a Bearer
 * authorization value.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class RuleDependency {
    private final WhoWhoService repository;

    @Inject
    public RuleDependency(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow requestWithToken(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "token");
        // A null token fails the check above, which reports it under the name "token".
        return this.repository.requestSpam2Block("Bearer "+accessToken);
    }
}
