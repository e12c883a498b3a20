package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the dialer settings: numbers is the comma-joined analytics path. Each
 * value is kept under its own key, so fromBundle reads back what toBundle wrote; a missing key
 * gives the default.
 */
data class DialerSettingFragmentArgs(
    val numbers: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("numbers", this.numbers)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DialerSettingFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = DialerSettingFragmentArgs::class.java.classLoader
            val numbers: String? = if (bundle.containsKey("numbers")) bundle.getString("numbers") else null
            return DialerSettingFragmentArgs(numbers)
        }
    }
}
