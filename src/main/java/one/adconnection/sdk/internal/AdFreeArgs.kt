package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the ad-free screen: productIds is a comma-separated list of store
 * product ids. Each value is kept under its own key, so fromBundle reads back what toBundle wrote;
 * a missing key gives the default.
 */
data class AdFreeArgs(
    val productIds: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productIds", this.productIds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdFreeArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = AdFreeArgs::class.java.classLoader
            val productIds: String? = if (bundle.containsKey("productIds")) bundle.getString("productIds") else null
            return AdFreeArgs(productIds)
        }
    }
}
