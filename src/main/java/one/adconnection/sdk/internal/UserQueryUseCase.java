package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class UserQueryUseCase {
    private final Repository3 repository;

    public UserQueryUseCase(Repository3 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Both values must be non-null. The checks throw before the repository is reached.
     */
    public final ApiResult fetch(String userId, String userPh) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userPh, "userPh");

        return repository.requestByTwoValues(userId, userPh);
    }
}
