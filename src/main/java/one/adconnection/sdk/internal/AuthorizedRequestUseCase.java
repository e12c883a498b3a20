package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizedRequestUseCase {
    private final ApiRepository repository;

    public AuthorizedRequestUseCase(ApiRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final ApiResult fetch(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Pass the bare token. This method prepends "Bearer ", so an already prefixed token would
        // carry the prefix twice.
        return this.repository.requestByIdentity("Bearer " + token);
    }
}
