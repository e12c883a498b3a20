package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the permission tutorial: json is the tutorial content. Each value is
 * kept under its own key, so fromBundle reads back what toBundle wrote; a missing key gives the
 * default.
 */
data class PermissionTutorialFragmentArgs(
    val json: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("json", this.json)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionTutorialFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = PermissionTutorialFragmentArgs::class.java.classLoader
            val json: String? = if (bundle.containsKey("json")) bundle.getString("json") else null
            return PermissionTutorialFragmentArgs(json)
        }
    }
}
