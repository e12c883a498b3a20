package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the smishing message detail. Each value is kept under its own key, so
 * fromBundle reads back what toBundle wrote; a missing key gives the default.
 */
data class PhishingDetailFragmentArgs(
    val messageId: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("messageId", this.messageId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhishingDetailFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = PhishingDetailFragmentArgs::class.java.classLoader
            val messageId: String = if (bundle.containsKey("messageId")) {
                bundle.getString("messageId") ?: throw IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return PhishingDetailFragmentArgs(messageId)
        }
    }
}
