package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the coupon edit screen: entry is empty when opened from the coupon box.
 * Each value is kept under its own key, so fromBundle reads back what toBundle wrote; a missing
 * key gives the default. The keys are the navigation graph's arguments of the modify screen:
 * "id" carries msgId and "loadType" the entry.
 */
data class CouponModifyArgs(
    val entry: String? = null,
    val msgId: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("loadType", this.entry)
        result.putString("id", this.msgId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponModifyArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = CouponModifyArgs::class.java.classLoader
            val entry: String? = if (bundle.containsKey("loadType")) bundle.getString("loadType") else null
            val msgId: String? = if (bundle.containsKey("id")) bundle.getString("id") else null
            return CouponModifyArgs(entry, msgId)
        }
    }
}
