package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the intercept-block sign dialog: signId is the image shown. Each value
 * is kept under its own key, so fromBundle reads back what toBundle wrote; a missing key gives the
 * default.
 */
data class IntercepterBlockSignArgs(
    val signId: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("signId", this.signId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntercepterBlockSignArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = IntercepterBlockSignArgs::class.java.classLoader
            val signId: String? = if (bundle.containsKey("signId")) bundle.getString("signId") else null
            return IntercepterBlockSignArgs(signId)
        }
    }
}
