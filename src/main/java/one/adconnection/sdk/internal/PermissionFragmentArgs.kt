package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the permission screen. Each value is kept under its own key, so
 * fromBundle reads back what toBundle wrote; a missing key gives the default.
 */
data class PermissionFragmentArgs(
    val fromMain: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromMain", this.fromMain)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = PermissionFragmentArgs::class.java.classLoader
            val fromMain: Boolean = if (bundle.containsKey("fromMain")) bundle.getBoolean("fromMain") else false
            return PermissionFragmentArgs(fromMain)
        }
    }
}
