package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the spam-number list, written under the key SpamNumberFragmentArgs
 * reads. Each value is kept under its own key, so fromBundle reads back what toBundle wrote; a
 * missing key gives the default.
 */
data class SpamNumberArgs(
    val params: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("baseIa", this.params)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpamNumberArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = SpamNumberArgs::class.java.classLoader
            val params: String? = if (bundle.containsKey("baseIa")) bundle.getString("baseIa") else null
            return SpamNumberArgs(params)
        }
    }
}
