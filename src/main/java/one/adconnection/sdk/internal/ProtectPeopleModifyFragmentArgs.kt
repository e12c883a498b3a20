package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the protected-people edit screen: protectState 0 ward, 1 guardian. Each
 * value is kept under its own key, so fromBundle reads back what toBundle wrote; a missing key
 * gives the default.
 */
data class ProtectPeopleModifyFragmentArgs(
    val protectState: Int = 0,
    val type: Int = 0,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("protectState", this.protectState)
        result.putInt("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProtectPeopleModifyFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = ProtectPeopleModifyFragmentArgs::class.java.classLoader
            val protectState: Int = if (bundle.containsKey("protectState")) bundle.getInt("protectState") else 0
            val type: Int = if (bundle.containsKey("type")) bundle.getInt("type") else 0
            return ProtectPeopleModifyFragmentArgs(protectState, type)
        }
    }
}
