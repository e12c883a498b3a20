package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.ADidDTO;

public final class ADidUseCase {
    private final Repository3 repository;

    public ADidUseCase(Repository3 repository) {
        NullChecks.checkParameterNotNull(repository, "repository");
        this.repository = repository;
    }

    /**
     * Rejects a null DTO before calling the repository, and returns its result unchanged.
     */
    public final ApiResult fetchADid(ADidDTO data) {
        NullChecks.checkParameterNotNull(data, "data");
        return repository.postADid(data);
    }
}
