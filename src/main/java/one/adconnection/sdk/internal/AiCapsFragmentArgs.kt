package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the AI call-answer setting: ia is the comma-joined analytics path. Each
 * value is kept under its own key, so fromBundle reads back what toBundle wrote; a missing key
 * gives the default.
 */
data class AiCapsFragmentArgs(
    val ia: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ia", this.ia)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AiCapsFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = AiCapsFragmentArgs::class.java.classLoader
            val ia: String? = if (bundle.containsKey("ia")) bundle.getString("ia") else null
            return AiCapsFragmentArgs(ia)
        }
    }
}
