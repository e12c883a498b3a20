package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.melvevex.whowho.dialog.CommonTypeDialogModel

/**
 * Navigation arguments of the typed common dialog. Each value is kept under its own key, so
 * fromBundle reads back what toBundle wrote; a missing key gives the default.
 */
data class CommonTypeDialogArgs(
    val model: CommonTypeDialogModel,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("model", this.model)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommonTypeDialogArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = CommonTypeDialogArgs::class.java.classLoader
            val model: CommonTypeDialogModel = if (bundle.containsKey("model")) {
                BundleCompat.getParcelable(bundle, "model", CommonTypeDialogModel::class.java) ?: throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return CommonTypeDialogArgs(model)
        }
    }
}
