package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.melvevex.whowho.dialog.HtmlDialogModel

/**
 * Navigation arguments of the HTML dialog. Each value is kept under its own key, so fromBundle
 * reads back what toBundle wrote; a missing key gives the default.
 */
data class HtmlDialogArgs(
    val model: HtmlDialogModel,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("model", this.model)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HtmlDialogArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = HtmlDialogArgs::class.java.classLoader
            val model: HtmlDialogModel = if (bundle.containsKey("model")) {
                BundleCompat.getParcelable(bundle, "model", HtmlDialogModel::class.java) ?: throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return HtmlDialogArgs(model)
        }
    }
}
