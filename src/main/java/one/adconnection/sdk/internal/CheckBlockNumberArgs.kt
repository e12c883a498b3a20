package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the check-block-number dialog. Each value is kept under its own key, so
 * fromBundle reads back what toBundle wrote; a missing key gives the default. The key is
 * "phoneNumber", the argument nav_main declares and the block-number screen's action passes.
 */
data class CheckBlockNumberArgs(
    val number: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.number)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckBlockNumberArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = CheckBlockNumberArgs::class.java.classLoader
            val number: String = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return CheckBlockNumberArgs(number)
        }
    }
}
