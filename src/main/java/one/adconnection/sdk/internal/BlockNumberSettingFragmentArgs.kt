package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the block settings screen. Each value is kept under its own key, so
 * fromBundle reads back what toBundle wrote; a missing key gives the default.
 */
data class BlockNumberSettingFragmentArgs(
    val blockNumbers: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("blockNumbers", this.blockNumbers)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlockNumberSettingFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = BlockNumberSettingFragmentArgs::class.java.classLoader
            val blockNumbers: String? = if (bundle.containsKey("blockNumbers")) bundle.getString("blockNumbers") else null
            return BlockNumberSettingFragmentArgs(blockNumbers)
        }
    }
}
