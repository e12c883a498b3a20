package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the memo summary. Each value is kept under its own key, so fromBundle
 * reads back what toBundle wrote; a missing key gives the default.
 */
data class MemoSummaryFragmentArgs(
    val userPhone: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userPhone", this.userPhone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemoSummaryFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = MemoSummaryFragmentArgs::class.java.classLoader
            val userPhone: String? = if (bundle.containsKey("userPhone")) bundle.getString("userPhone") else null
            return MemoSummaryFragmentArgs(userPhone)
        }
    }
}
