package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the router screen, written under the key RouterFragmentArgs reads. Each
 * value is kept under its own key, so fromBundle reads back what toBundle wrote; a missing key
 * gives the default.
 */
data class RealtimeSpamArgs(
    val targetId: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("targetId", this.targetId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealtimeSpamArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = RealtimeSpamArgs::class.java.classLoader
            val targetId: Int = if (bundle.containsKey("targetId")) bundle.getInt("targetId") else 0
            return RealtimeSpamArgs(targetId)
        }
    }
}
