package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.TextMessageLogDTO;
import com.melvevex.whowho.data.gson.CDRMessageDTO;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Inject;

/**
 * Forwards a non-null CDR message to the service and returns its Flow.
 */
public final class CdrMessageConverter {
    private final WhoWhoService repository;

    @Inject
    public CdrMessageConverter(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow process(CDRMessageDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return repository.postCdrMessage(data);
    }

    /**
     * Forwards the message log that goes up with a message's record (its type, sender, time and
     * whether the sender is saved) to the service and returns its Flow.
     */
    public final Flow processLog(TextMessageLogDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return repository.postTextMessageLog(data);
    }
}
