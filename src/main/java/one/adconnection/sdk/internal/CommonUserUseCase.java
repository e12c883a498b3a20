package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.CommonUserDTO;

public final class CommonUserUseCase {
    private final Repository3 repository;

    public CommonUserUseCase(Repository3 repository) {
        NullChecks.checkParameterNotNull(repository, "repository");
        this.repository = repository;
    }

    /**
     * Rejects a null DTO before calling the repository, and returns its result unchanged.
     */
    public final ApiResult fetchCommonUser(CommonUserDTO dto) {
        NullChecks.checkParameterNotNull(dto, "dto");
        return repository.postCommonUser(dto);
    }
}
