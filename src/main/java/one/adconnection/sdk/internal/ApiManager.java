package one.adconnection.sdk.internal;

import android.content.Context;

/**
 * Process-wide handle on the app's API clients, used by the debug menu when it switches server.
 */
public final class ApiManager {

    private static final ApiManager INSTANCE = new ApiManager();

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    /**
     * The API clients are the singletons of ApiModule, built once per process from
     * SPU_SERVER_INFO; none is cached outside the process, so there is nothing left to drop here.
     * The caller ends the process right after, and the next launch builds every client anew.
     */
    public void cleanAllClient(Context context) {
    }
}
