package one.adconnection.sdk.internal

import android.content.Context
import com.melvevex.whowho.common.ModeGroup

/**
 * Brings the stored mode state up to date after an app update. Older installs kept only the mode
 * key (SPU_APP_MODE_KEY); the mode group key (SPU_APP_MODE_GROUP_KEY) that the current code reads
 * alongside it was added later, so it is filled in here from the stored mode.
 */
class AppModeMigrator {

    /**
     * True when a mode has been stored but its group has not: the state an update from a version
     * without mode groups leaves behind.
     */
    fun needsMigration(context: Context): Boolean {
        val preferences = appPreferences().sharedPreferences
        return preferences.contains("SPU_APP_MODE_KEY") && !preferences.contains("SPU_APP_MODE_GROUP_KEY")
    }

    /**
     * Stores the group matching [appMode]: the app's own mode ("WHOWHO") belongs to NORMAL_WHOWHO,
     * and a mode named like a group (e.g. "BUNKER") to that group. Groups are stored as ordinal
     * strings, as the start flow stores them. A mode with no matching group is left as it is.
     */
    fun migrate(appMode: String) {
        val group = if (appMode == "WHOWHO") {
            ModeGroup.NORMAL_WHOWHO
        } else {
            ModeGroup.values().firstOrNull { it.name == appMode }
        } ?: return
        appPreferences().set("SPU_APP_MODE_GROUP_KEY", group.ordinal.toString())
    }
}
