package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the router: targetId is the destination it forwards to. Each value is
 * kept under its own key, so fromBundle reads back what toBundle wrote; a missing key gives the
 * default.
 */
data class RouterFragmentArgs(
    val targetId: Int = 0,
    val numbers: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("targetId", this.targetId)
        result.putString("numbers", this.numbers)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RouterFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = RouterFragmentArgs::class.java.classLoader
            val targetId: Int = if (bundle.containsKey("targetId")) bundle.getInt("targetId") else 0
            val numbers: String? = if (bundle.containsKey("numbers")) bundle.getString("numbers") else null
            return RouterFragmentArgs(targetId, numbers)
        }
    }
}
