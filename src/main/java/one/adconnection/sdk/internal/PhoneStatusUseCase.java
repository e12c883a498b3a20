package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneStatusUseCase {

    private final Repository3 repository;

    public PhoneStatusUseCase(Repository3 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Both arguments are checked for null by name, then passed to requestByRegion. Its result is
     * returned unchanged.
     */
    public final ApiResult fetchPhoneStatus(String packageName, String userPhone) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(userPhone, "userPhone");
        return this.repository.requestByRegion(packageName, userPhone);
    }
}
