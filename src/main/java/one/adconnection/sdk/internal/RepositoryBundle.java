/*
 * Groups app preferences, a remote service and a local caller-info repository into one object
 * built by constructor injection. The static getters take the bundle as an argument and return its
 * fields unchanged, so a null bundle throws NullPointerException.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class RepositoryBundle {

    private final AppSharedPreferences prefs;
    private final WhoWhoService remoteRepository;
    private final CallerInfoLocalRepository localRepository;

    @Inject
    public RepositoryBundle(AppSharedPreferences prefs, WhoWhoService remoteRepository, CallerInfoLocalRepository localRepository) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepository");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.prefs = prefs;
        this.remoteRepository = remoteRepository;
        this.localRepository = localRepository;
    }

    public static final CallerInfoLocalRepository getLocalRepository(RepositoryBundle repositoryBundle) {
        return repositoryBundle.localRepository;
    }

    public static final AppSharedPreferences getPrefs(RepositoryBundle repositoryBundle) {
        return repositoryBundle.prefs;
    }

    public static final WhoWhoService getRemoteRepository(RepositoryBundle repositoryBundle) {
        return repositoryBundle.remoteRepository;
    }
}
