package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the main screen: type picks the tab, phoneNumber fills the keypad. Each
 * value is kept under its own key, so fromBundle reads back what toBundle wrote; a missing key
 * gives the default. The default type is "-1", the stored main-tab value for "none chosen", which
 * MainFragment.routeToTab opens as the home tab (an empty type opens no tab).
 */
data class MainFragmentArgs(
    val type: String = "-1",
    val phoneNumber: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = MainFragmentArgs::class.java.classLoader
            val type: String = if (bundle.containsKey("type")) {
                bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                "-1"
            }
            val phoneNumber: String? = if (bundle.containsKey("phoneNumber")) bundle.getString("phoneNumber") else null
            return MainFragmentArgs(type, phoneNumber)
        }
    }
}
