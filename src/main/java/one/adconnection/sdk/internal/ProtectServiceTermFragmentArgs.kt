package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the protect service terms: termType is the result key. Each value is
 * kept under its own key, so fromBundle reads back what toBundle wrote; a missing key gives the
 * default.
 */
data class ProtectServiceTermFragmentArgs(
    val termType: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("termType", this.termType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProtectServiceTermFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = ProtectServiceTermFragmentArgs::class.java.classLoader
            val termType: String = if (bundle.containsKey("termType")) {
                bundle.getString("termType") ?: throw IllegalArgumentException("Argument \"termType\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return ProtectServiceTermFragmentArgs(termType)
        }
    }
}
