/*
 * Injectable wrapper whose fetchRecord returns the service's fetchWalletToken flow as is, without
 * collecting it here.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class RecordProvider {

    private final WhoWhoService repository;

    @Inject
    public RecordProvider(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow fetchRecord() {
        return this.repository.fetchWalletToken();
    }
}
