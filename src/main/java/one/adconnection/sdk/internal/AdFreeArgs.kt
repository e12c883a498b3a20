package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the ad-free screen: productIds is the comma-separated list of analytics
 * codes the ad-free link passes as its baseIa argument (nav_ad_graph). The value is kept under that
 * key, so fromBundle reads what the link and toBundle wrote; a missing key gives the default.
 */
data class AdFreeArgs(
    val productIds: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("baseIa", this.productIds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdFreeArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = AdFreeArgs::class.java.classLoader
            val productIds: String? = if (bundle.containsKey("baseIa")) bundle.getString("baseIa") else null
            return AdFreeArgs(productIds)
        }
    }
}
