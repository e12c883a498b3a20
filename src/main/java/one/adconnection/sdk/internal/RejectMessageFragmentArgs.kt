package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the reject messages: keywords is the comma-joined analytics path. Each
 * value is kept under its own key, so fromBundle reads back what toBundle wrote; a missing key
 * gives the default.
 */
data class RejectMessageFragmentArgs(
    val keywords: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("keywords", this.keywords)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RejectMessageFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = RejectMessageFragmentArgs::class.java.classLoader
            val keywords: String? = if (bundle.containsKey("keywords")) bundle.getString("keywords") else null
            return RejectMessageFragmentArgs(keywords)
        }
    }
}
