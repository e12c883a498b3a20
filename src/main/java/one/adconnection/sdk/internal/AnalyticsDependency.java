package one.adconnection.sdk.internal;

import com.melvevex.whowho.extension.StringKtKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsDependency {
    private final ApiRepository repository;

    public AnalyticsDependency(ApiRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final ApiResult fetchUser(String userId, String userPh) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userPh, "userPh");
        // Both values pass through StringKt.encryptString before reaching the repository. Plain
        // userId or userPh never leave this method.
        return this.repository.requestByPair(StringKtKt.encryptString(userId), StringKtKt.encryptString(userPh));
    }
}
