package one.adconnection.sdk.internal

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.di.module.ApiModule
import dagger.hilt.android.EntryPointAccessors

/**
 * The server the app's own web pages are served from. It is the API server ApiModule builds its
 * client for, so the pages follow the same test/production switch.
 */
object ServerConfig {

    /**
     * SPU_SERVER_INFO 1 selects the test server and anything else (or an unreadable value) the
     * production server. No trailing slash, so callers append a path starting with "/".
     */
    fun baseUrl(): String {
        val prefs = EntryPointAccessors.fromApplication(WhoWhoApp.getAppContext(), PreferenceInterface::class.java)
            .getAppSharedPreference()
        val serverInfo = try {
            prefs.sharedPreferences.getInt("SPU_SERVER_INFO", 0)
        } catch (e: Throwable) {
            0
        }
        val url = if (serverInfo == 1) "https://test.backend.example" else "https://api.backend.example"
        return ApiModule.localOr(url).trimEnd('/')
    }
}
