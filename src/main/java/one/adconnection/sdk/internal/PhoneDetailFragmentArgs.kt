package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the call-popup detail settings. Each value is kept under its own key, so
 * fromBundle reads back what toBundle wrote; a missing key gives the default.
 */
data class PhoneDetailFragmentArgs(
    val isOem: Boolean = false,
    val menuNames: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isOem", this.isOem)
        result.putString("menuNames", this.menuNames)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneDetailFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = PhoneDetailFragmentArgs::class.java.classLoader
            val isOem: Boolean = if (bundle.containsKey("isOem")) bundle.getBoolean("isOem") else false
            val menuNames: String? = if (bundle.containsKey("menuNames")) bundle.getString("menuNames") else null
            return PhoneDetailFragmentArgs(isOem, menuNames)
        }
    }
}
