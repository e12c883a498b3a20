package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE

/**
 * Navigation arguments of the protect invite screen: type 0 invites a ward, 1 a guardian. Each
 * value is kept under its own key, so fromBundle reads back what toBundle wrote; a missing key
 * gives the default.
 */
data class ProtectInviteArgs(
    val protectType: PROTECT_TYPE = PROTECT_TYPE.BASIC,
    val type: Int = 0,
    val id: String = "",
    val number: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("protectType", this.protectType)
        result.putInt("type", this.type)
        result.putString("id", this.id)
        result.putString("number", this.number)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProtectInviteArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = ProtectInviteArgs::class.java.classLoader
            val protectType: PROTECT_TYPE = if (bundle.containsKey("protectType")) {
                bundle.getSerializable("protectType") as PROTECT_TYPE? ?: throw IllegalArgumentException("Argument \"protectType\" is marked as non-null but was passed a null value.")
            } else {
                PROTECT_TYPE.BASIC
            }
            val type: Int = if (bundle.containsKey("type")) bundle.getInt("type") else 0
            val id: String = if (bundle.containsKey("id")) {
                bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val number: String = if (bundle.containsKey("number")) {
                bundle.getString("number") ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return ProtectInviteArgs(protectType, type, id, number)
        }
    }
}
