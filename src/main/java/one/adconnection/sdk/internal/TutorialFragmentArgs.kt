package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the tutorial screen, written under the key TutorialArgs reads. Each
 * value is kept under its own key, so fromBundle reads back what toBundle wrote; a missing key
 * gives the default.
 */
data class TutorialFragmentArgs(
    val isQuickMenu: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isQuickMenu", this.isQuickMenu)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = TutorialFragmentArgs::class.java.classLoader
            val isQuickMenu: Boolean = if (bundle.containsKey("isQuickMenu")) bundle.getBoolean("isQuickMenu") else false
            return TutorialFragmentArgs(isQuickMenu)
        }
    }
}
