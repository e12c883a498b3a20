/*
 * Thin wrapper that passes a non-null PutProfileDTO to WhoWhoService.putUserProfile and returns
 * its Flow unchanged.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.PutProfileDTO;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ProfileUpdater {
    private final WhoWhoService repository;

    /**
     * Built directly by callers; a null service throws here at construction instead of failing on
     * first use.
     */
    public ProfileUpdater(WhoWhoService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow updateProfile(PutProfileDTO putProfileDTO) {
        Intrinsics.checkNotNullParameter(putProfileDTO, "putProfileDTO");
        return this.repository.putUserProfile(putProfileDTO);
    }
}
