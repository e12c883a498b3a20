package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of a terms page shown from the point terms screen. Each value is kept under
 * its own key, so fromBundle reads back what toBundle wrote; a missing key gives the default.
 */
data class AgreeArgs(
    val url: String,
    val isDialog: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("isDialog", this.isDialog)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgreeArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = AgreeArgs::class.java.classLoader
            val url: String = if (bundle.containsKey("url")) {
                bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val isDialog: Boolean = if (bundle.containsKey("isDialog")) bundle.getBoolean("isDialog") else false
            return AgreeArgs(url, isDialog)
        }
    }
}
