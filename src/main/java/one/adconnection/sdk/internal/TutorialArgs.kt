package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the tutorial screen. Each value is kept under its own key, so fromBundle
 * reads back what toBundle wrote; a missing key gives the default.
 */
data class TutorialArgs(
    val quickMenu: Boolean = false,
) : NavArgs {
    fun isQuickMenu(): Boolean = quickMenu

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isQuickMenu", this.quickMenu)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = TutorialArgs::class.java.classLoader
            val quickMenu: Boolean = if (bundle.containsKey("isQuickMenu")) bundle.getBoolean("isQuickMenu") else false
            return TutorialArgs(quickMenu)
        }
    }
}
