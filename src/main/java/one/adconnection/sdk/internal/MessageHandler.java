package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.NotiInfoDTO;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards notification-info requests to the repository. Arguments are null-checked first, by
 * parameter name.
 */
public final class MessageHandler {
    private final Repository3 repository;

    public MessageHandler(Repository3 repository3) {
        Intrinsics.checkNotNullParameter(repository3, "repository");
        this.repository = repository3;
    }

    public final ApiResult requestNotification(NotiInfoDTO notiInfoDTO) {
        Intrinsics.checkNotNullParameter(notiInfoDTO, "data");
        return this.repository.requestNotiInfo(notiInfoDTO);
    }
}
