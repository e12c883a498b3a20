package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the spam type tab: types is the comma-joined analytics path. Each value
 * is kept under its own key, so fromBundle reads back what toBundle wrote; a missing key gives the
 * default.
 */
data class SpamTypeFragmentArgs(
    val types: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("types", this.types)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpamTypeFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = SpamTypeFragmentArgs::class.java.classLoader
            val types: String? = if (bundle.containsKey("types")) bundle.getString("types") else null
            return SpamTypeFragmentArgs(types)
        }
    }
}
