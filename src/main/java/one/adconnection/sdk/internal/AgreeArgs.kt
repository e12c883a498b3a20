package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of a terms page shown from the point terms screen. The term (url) is kept
 * under "type", the name AgreeFragmentArgs reads; fromBundle reads back what toBundle wrote.
 */
data class AgreeArgs(
    val url: String,
    val isDialog: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.url)
        result.putBoolean("isDialog", this.isDialog)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgreeArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = AgreeArgs::class.java.classLoader
            val url: String = if (bundle.containsKey("type")) {
                bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val isDialog: Boolean = if (bundle.containsKey("isDialog")) bundle.getBoolean("isDialog") else false
            return AgreeArgs(url, isDialog)
        }
    }
}
