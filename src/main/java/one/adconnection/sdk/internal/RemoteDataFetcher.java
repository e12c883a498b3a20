package one.adconnection.sdk.internal;

/**
 * Passes a non-null address string straight to the repository.
 */
public final class RemoteDataFetcher {
    private final RemoteRepository repository;


    public RemoteDataFetcher(RemoteRepository repository) {
        NullChecks.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final ApiResult fetchItem(String data) {
        NullChecks.checkNotNullParameter(data, "data");
        return this.repository.requestByAddress(data);
    }
}
