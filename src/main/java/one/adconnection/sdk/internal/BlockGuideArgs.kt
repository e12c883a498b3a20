package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.melvevex.whowho.dialog.CommonDialogModel

/**
 * Navigation arguments of the block guide dialog. Each value is kept under its own key, so
 * fromBundle reads back what toBundle wrote; a missing key gives the default.
 */
data class BlockGuideArgs(
    val model: CommonDialogModel,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("model", this.model)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlockGuideArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = BlockGuideArgs::class.java.classLoader
            val model: CommonDialogModel = if (bundle.containsKey("model")) {
                BundleCompat.getParcelable(bundle, "model", CommonDialogModel::class.java) ?: throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return BlockGuideArgs(model)
        }
    }
}
