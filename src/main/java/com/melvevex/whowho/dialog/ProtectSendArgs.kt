package com.melvevex.whowho.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the protect send sheet. Each value is kept under its own key, so
 * fromBundle reads back what toBundle wrote; a missing key gives the default.
 */
data class ProtectSendArgs(
    val phoneNumber: String = "",
    val title: String? = null,
    val description: String? = null,
    val type: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putString("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProtectSendArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = ProtectSendArgs::class.java.classLoader
            val phoneNumber: String = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber") ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val title: String? = if (bundle.containsKey("title")) bundle.getString("title") else null
            val description: String? = if (bundle.containsKey("description")) bundle.getString("description") else null
            val type: String? = if (bundle.containsKey("type")) bundle.getString("type") else null
            return ProtectSendArgs(phoneNumber, title, description, type)
        }
    }
}
