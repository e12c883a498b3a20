/*
 * Fetches through WhoWhoService.fetchWardRule after passing the user id and the phone through
 * StringKtKt.encryptString, so the repository gets those results rather than the given strings.
 * Both arguments are null-checked first, and the @Inject constructor lets the injector supply the
 * service.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.extension.StringKtKt;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class AnalyticsDependency {
    private final WhoWhoService repository;

    @Inject
    public AnalyticsDependency(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow fetchUser(String userId, String userPh) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userPh, "userPh");
        return this.repository.fetchWardRule(StringKtKt.encryptString(userId), StringKtKt.encryptString(userPh));
    }
}
