package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the block history screen, written under the key
 * BlockNumberHistoryFragmentArgs reads. Each value is kept under its own key, so fromBundle reads
 * back what toBundle wrote; a missing key gives the default.
 */
data class BlockHistoryArgs(
    val phoneNumbers: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumbers", this.phoneNumbers)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlockHistoryArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = BlockHistoryArgs::class.java.classLoader
            val phoneNumbers: String? = if (bundle.containsKey("phoneNumbers")) bundle.getString("phoneNumbers") else null
            return BlockHistoryArgs(phoneNumbers)
        }
    }
}
