/*
 * Injected with the remote service. It forwards an installed-app check payload to
 * postInstalledAppCheck and returns that call's Flow unchanged; a null argument throws.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.InstalledAppCheckDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

public final class DependencyHolder {

    private final WhoWhoService repository;

    @Inject
    public DependencyHolder(final WhoWhoService remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        this.repository = remoteRepository;
    }

    public final Flow execute(final InstalledAppCheckDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return this.repository.postInstalledAppCheck(data);
    }
}
