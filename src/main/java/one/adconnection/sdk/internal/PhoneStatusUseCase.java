/*
 * Thin use case over WhoWhoService. fetchPhoneStatus checks the package name and user phone with
 * Kotlin's parameter checks, which throw on null, then returns the Flow from fetchLastVersion
 * unchanged. The constructor applies the same check to the repository.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneStatusUseCase {

    private final WhoWhoService repository;

    public PhoneStatusUseCase(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow fetchPhoneStatus(String packageName, String userPhone) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(userPhone, "userPhone");
        return this.repository.fetchLastVersion(packageName, userPhone);
    }
}
