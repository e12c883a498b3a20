/*
 * Injected helper that rejects a null request and returns the Flow from
 * WhoWhoService.fetchNotiInfo for the given notification data.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.NotiInfoDTO;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class MessageHandler {
    private final WhoWhoService repository;

    @Inject
    public MessageHandler(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow requestNotification(NotiInfoDTO data) {
        // Throws NullPointerException before the service is called when data is null.
        Intrinsics.checkNotNullParameter(data, "data");
        return this.repository.fetchNotiInfo(data);
    }
}
