package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.dto.ShortCutListDTO;

/**
 * Thin pass-through from the caller to the repository for the shortcut list request.
 */
public final class ShortCutListInteractor {
    private final WhoWhoService repository;

    public ShortCutListInteractor(WhoWhoService repository) {
        xp1.f(repository, "repository");
        this.repository = repository;
    }

    /**
     * Hands back whatever the repository returns, with no caching or transformation here.
     */
    public final rr0 fetchShortCutList(ShortCutListDTO body) {
        xp1.f(body, "body");
        return this.repository.requestShortCutList(body);
    }
}
