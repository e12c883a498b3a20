package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the coupon edit screen: entry is empty when opened from the coupon box.
 * Each value is kept under its own key, so fromBundle reads back what toBundle wrote; a missing
 * key gives the default.
 */
data class CouponModifyArgs(
    val entry: String? = null,
    val msgId: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("entry", this.entry)
        result.putString("msgId", this.msgId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponModifyArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = CouponModifyArgs::class.java.classLoader
            val entry: String? = if (bundle.containsKey("entry")) bundle.getString("entry") else null
            val msgId: String? = if (bundle.containsKey("msgId")) bundle.getString("msgId") else null
            return CouponModifyArgs(entry, msgId)
        }
    }
}
