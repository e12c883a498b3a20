package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the blocked-number list, written under the key BlockNumberFragmentArgs
 * reads. Each value is kept under its own key, so fromBundle reads back what toBundle wrote; a
 * missing key gives the default.
 */
data class BlockNumberArgs(
    val baseIa: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("baseIa", this.baseIa)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlockNumberArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = BlockNumberArgs::class.java.classLoader
            val baseIa: String? = if (bundle.containsKey("baseIa")) bundle.getString("baseIa") else null
            return BlockNumberArgs(baseIa)
        }
    }
}
