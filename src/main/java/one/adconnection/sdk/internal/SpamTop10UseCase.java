package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.GetSpamIxTop10DTO;

public final class SpamTop10UseCase  {

    private final WhoWhoService repository;
    public SpamTop10UseCase(final WhoWhoService repository) {
        RuntimeChecks.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Rejects null data, then returns the repository's flow for it without any transformation.
     */
    public final ResultFlow execute(final GetSpamIxTop10DTO data) {
        RuntimeChecks.checkNotNullParameter(data, "data");
        return repository.requestSpamTop10(data);
    }
}
