package com.melvevex.whowho.layer.presenters.setting.couponbox

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the full-screen coupon image: the image address, under the "imgUrl" key
 * the add and edit screens' directions write; a missing key gives "".
 */
data class CouponImageFullscreenFragmentArgs(
    val imgUrl: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("imgUrl", this.imgUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponImageFullscreenFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = CouponImageFullscreenFragmentArgs::class.java.classLoader
            val imgUrl: String = if (bundle.containsKey("imgUrl")) bundle.getString("imgUrl").orEmpty() else ""
            return CouponImageFullscreenFragmentArgs(imgUrl)
        }
    }
}
