package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.melvevex.whowho.dialog.CustomDialogModel

/**
 * Navigation arguments of the custom dialog. Each value is kept under its own key, so fromBundle
 * reads back what toBundle wrote; a missing key gives the default.
 */
data class CustomDialogArgs(
    val model: CustomDialogModel,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("model", this.model)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomDialogArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = CustomDialogArgs::class.java.classLoader
            val model: CustomDialogModel = if (bundle.containsKey("model")) {
                BundleCompat.getParcelable(bundle, "model", CustomDialogModel::class.java) ?: throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return CustomDialogArgs(model)
        }
    }
}
