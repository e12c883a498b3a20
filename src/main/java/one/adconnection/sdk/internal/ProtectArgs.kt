package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE

/**
 * Navigation arguments of the protected-people list: target 0 lists wards, 1 guardians. Each value
 * is kept under its own key, so fromBundle reads back what toBundle wrote; a missing key gives the
 * default.
 */
data class ProtectArgs(
    val protectType: PROTECT_TYPE = PROTECT_TYPE.BASIC,
    val target: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("protectType", this.protectType)
        result.putInt("target", this.target)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProtectArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = ProtectArgs::class.java.classLoader
            val protectType: PROTECT_TYPE = if (bundle.containsKey("protectType")) {
                bundle.getSerializable("protectType") as PROTECT_TYPE? ?: throw IllegalArgumentException("Argument \"protectType\" is marked as non-null but was passed a null value.")
            } else {
                PROTECT_TYPE.BASIC
            }
            val target: Int = if (bundle.containsKey("target")) bundle.getInt("target") else 0
            return ProtectArgs(protectType, target)
        }
    }
}
