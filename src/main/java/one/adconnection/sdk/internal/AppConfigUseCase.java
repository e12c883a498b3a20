package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.AppConfigDTO;

public final class AppConfigUseCase {
    private final WhoWhoService repository;

    public AppConfigUseCase(final WhoWhoService repository) {
        KotlinIntrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Passes the config straight to the service and returns its flow. data must not be null.
     */
    public final Flow saveConfig(final AppConfigDTO data) {
        KotlinIntrinsics.checkNotNullParameter(data, "data");
        return this.repository.requestAppConfig(data);
    }
}
