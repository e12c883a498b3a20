package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the app-scan result detail: targetNames is the comma-joined analytics
 * path. Each value is kept under its own key, so fromBundle reads back what toBundle wrote; a
 * missing key gives the default.
 */
data class AppScanSearchResultDetailFragmentArgs(
    val targetNames: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("targetNames", this.targetNames)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppScanSearchResultDetailFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = AppScanSearchResultDetailFragmentArgs::class.java.classLoader
            val targetNames: String? = if (bundle.containsKey("targetNames")) bundle.getString("targetNames") else null
            return AppScanSearchResultDetailFragmentArgs(targetNames)
        }
    }
}
