package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the intercept-block sign dialog: signId is the drawable resource of the
 * image shown (0 when unset), as the intercept setting screen passes it. Each value
 * is kept under its own key, so fromBundle reads back what toBundle wrote; a missing key gives the
 * default.
 */
data class IntercepterBlockSignArgs(
    val signId: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("signId", this.signId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntercepterBlockSignArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = IntercepterBlockSignArgs::class.java.classLoader
            val signId: Int = if (bundle.containsKey("signId")) bundle.getInt("signId") else 0
            return IntercepterBlockSignArgs(signId)
        }
    }
}
