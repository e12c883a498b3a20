package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the safe-number list: the comma-joined analytics path, read back as
 * numbers. Each value is kept under its own key, so fromBundle reads back what toBundle wrote; a
 * missing key gives the default.
 */
data class SafeNumberArgs(
    val params: String? = null,
) : NavArgs {

    val numbers: String?
        get() = params

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("numbers", this.params)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SafeNumberArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = SafeNumberArgs::class.java.classLoader
            val params: String? = if (bundle.containsKey("numbers")) bundle.getString("numbers") else null
            return SafeNumberArgs(params)
        }
    }
}
