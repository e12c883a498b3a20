/*
 * Pass-through that checks a shortcut-list request body and returns the Flow of DataResult from
 * WhoWhoService unchanged.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.ShortCutListDTO;
import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.data.vo.ShortCutListResponse;
import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ShortCutListInteractor {
    private final WhoWhoService repository;

    @Inject
    public ShortCutListInteractor(WhoWhoService repository) {
        // A null repository fails at construction rather than at the first fetch.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow<DataResult<ShortCutListResponse>> fetchShortCutList(ShortCutListDTO body) {
        // A null body throws before the service is called.
        Intrinsics.checkNotNullParameter(body, "body");
        return this.repository.requestShortCutList(body);
    }
}
