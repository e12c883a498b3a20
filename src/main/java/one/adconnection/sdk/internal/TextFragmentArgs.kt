package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the message settings: text is the comma-joined analytics path. Each
 * value is kept under its own key, so fromBundle reads back what toBundle wrote; a missing key
 * gives the default.
 */
data class TextFragmentArgs(
    val text: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("text", this.text)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TextFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = TextFragmentArgs::class.java.classLoader
            val text: String? = if (bundle.containsKey("text")) bundle.getString("text") else null
            return TextFragmentArgs(text)
        }
    }
}
