package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the spam report screen. Each value is kept under its own key, so
 * fromBundle reads back what toBundle wrote; a missing key gives the default.
 */
data class ReportSpamFragmentArgs(
    val phone: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportSpamFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = ReportSpamFragmentArgs::class.java.classLoader
            val phone: String? = if (bundle.containsKey("phone")) bundle.getString("phone") else null
            return ReportSpamFragmentArgs(phone)
        }
    }
}
