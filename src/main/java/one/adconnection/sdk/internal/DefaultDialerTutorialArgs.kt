package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the default-dialer tutorial, written under the key
 * DefaultDialerTutorialFragmentArgs reads. Each value is kept under its own key, so fromBundle
 * reads back what toBundle wrote; a missing key gives the default.
 */
data class DefaultDialerTutorialArgs(
    val isFromSignup: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromSignup", this.isFromSignup)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DefaultDialerTutorialArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = DefaultDialerTutorialArgs::class.java.classLoader
            val isFromSignup: Boolean = if (bundle.containsKey("isFromSignup")) bundle.getBoolean("isFromSignup") else false
            return DefaultDialerTutorialArgs(isFromSignup)
        }
    }
}
