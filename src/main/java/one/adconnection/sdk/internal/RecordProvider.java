package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class RecordProvider {

    private final Repository3 repository;

    public RecordProvider(Repository3 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Returns the repository's result directly, with no caching.
     */
    public final ApiResult fetchRecord() {
        return this.repository.fetchMainData();
    }
}
