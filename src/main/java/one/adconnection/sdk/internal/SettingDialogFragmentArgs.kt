/*
 * Carries the one required model argument for a navigation destination and moves it into and out
 * of a Bundle under the key "model". toBundle stores the model as Parcelable or Serializable,
 * depending on which interface the SettingDialogModel class implements. fromBundle checks that the
 * key is present, that the class supports either form and that the value is not null, then builds
 * the args. Both methods must use the same key for a round trip to work.
 */
package one.adconnection.sdk.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvevex.whowho.dialog.SettingDialogModel
import java.io.Serializable

data class SettingDialogFragmentArgs(
    val model: SettingDialogModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so the same branch is
        // taken for every model.
        if (Parcelable::class.java.isAssignableFrom(SettingDialogModel::class.java)) {
            result.putParcelable("model", model as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingDialogModel::class.java)) {
            result.putSerializable("model", model as Serializable)
        } else {
            // A model type that is neither Parcelable nor Serializable cannot be stored, so an
            // exception is thrown.
            throw UnsupportedOperationException(
                        SettingDialogModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingDialogFragmentArgs {
            // The class loader is set so the bundle can unmarshal the model's class when it is
            // read.
            bundle.classLoader = SettingDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("model")) {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SettingDialogModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(SettingDialogModel::class.java)) {
                throw UnsupportedOperationException(
                            SettingDialogModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The stored value is cast as nullable so that an explicit null gives the clearer
            // exception below instead of a failed cast.
            val model  = bundle.get("model") as SettingDialogModel?
            if (model == null) {
                throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            }
            return SettingDialogFragmentArgs(model)
        }
    }
}
