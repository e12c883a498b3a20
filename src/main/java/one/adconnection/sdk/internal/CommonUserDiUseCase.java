package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.CommonUserDiDTO;

public final class CommonUserDiUseCase {
    private final RemoteRepository repository;

    public CommonUserDiUseCase(RemoteRepository repository) {
        KotlinIntrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Forwards the DTO unchanged to the repository. A null dto fails at once, naming "dto".
     */
    public final ResultFlow fetchCommonUserDi(CommonUserDiDTO commonUserDiDTO) {
        KotlinIntrinsics.checkNotNullParameter(commonUserDiDTO, "dto");
        return this.repository.requestCommonUserDi(commonUserDiDTO);
    }
}
