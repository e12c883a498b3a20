package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the schema screen, written under the key SchemaArgs reads. Each value is
 * kept under its own key, so fromBundle reads back what toBundle wrote; a missing key gives the
 * default.
 */
data class SchemaFragmentArgs(
    val url: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SchemaFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = SchemaFragmentArgs::class.java.classLoader
            val url: String? = if (bundle.containsKey("url")) bundle.getString("url") else null
            return SchemaFragmentArgs(url)
        }
    }
}
