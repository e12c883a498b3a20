/*
 * Wraps the injected service so callers get the app-config request as a Flow; saveConfig and fetch
 * both reach the same service call.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.AppConfigDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class AppConfigUseCase {
    private final WhoWhoService repository;

    @Inject
    public AppConfigUseCase(final WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow saveConfig(final AppConfigDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Despite the method name, this asks the service's fetchAppConfig and returns its Flow as
        // is.
        return this.repository.fetchAppConfig(data);
    }

    /**
     * The settings screen's name for the same request.
     */
    public final Flow fetch(final AppConfigDTO data) {
        return saveConfig(data);
    }
}
