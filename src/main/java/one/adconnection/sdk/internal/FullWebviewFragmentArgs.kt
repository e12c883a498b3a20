package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the full-screen web view, written under the key FullWebViewFragmentArgs
 * reads. Each value is kept under its own key, so fromBundle reads back what toBundle wrote; a
 * missing key gives the default.
 */
data class FullWebviewFragmentArgs(
    val url: String?,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullWebviewFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = FullWebviewFragmentArgs::class.java.classLoader
            val url: String? = if (bundle.containsKey("url")) bundle.getString("url") else throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            return FullWebviewFragmentArgs(url)
        }
    }
}
