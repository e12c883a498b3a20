package com.melvevex.whowho.layer.presenters.setting.couponbox

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the full-screen coupon image. Each value is kept under its own key, so
 * fromBundle reads back what toBundle wrote; a missing key gives the default.
 */
data class CouponImageFullscreenFragmentArgs(
    val viewType: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("viewType", this.viewType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponImageFullscreenFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = CouponImageFullscreenFragmentArgs::class.java.classLoader
            val viewType: Int = if (bundle.containsKey("viewType")) bundle.getInt("viewType") else 0
            return CouponImageFullscreenFragmentArgs(viewType)
        }
    }
}
