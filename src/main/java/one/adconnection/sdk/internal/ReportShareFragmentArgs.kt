package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the share report screen. Each value is kept under its own key, so
 * fromBundle reads back what toBundle wrote; a missing key gives the default.
 */
data class ReportShareFragmentArgs(
    val phoneNumber: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportShareFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = ReportShareFragmentArgs::class.java.classLoader
            val phoneNumber: String? = if (bundle.containsKey("phoneNumber")) bundle.getString("phoneNumber") else null
            return ReportShareFragmentArgs(phoneNumber)
        }
    }
}
