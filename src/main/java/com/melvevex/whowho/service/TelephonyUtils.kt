package com.melvevex.whowho.service

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SubscriptionManager

/**
 * Line lookups of the outgoing-call check.
 */
internal object TelephonyUtils {

    /**
     * The number of the device's second active line, or null on a single-line device (or when the
     * lines can't be read). An outgoing number that changes between the lines of one device is
     * not a snatched call.
     */
    @SuppressLint("MissingPermission")
    fun getMultipleNumberPhoneNumber(context: Context): String? {
        val manager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager
            ?: return null
        val lines = runCatching { manager.activeSubscriptionInfoList }.getOrNull().orEmpty()
        if (lines.size < 2) {
            return null
        }
        @Suppress("DEPRECATION")
        return lines[1].number?.takeIf { it.isNotEmpty() }
    }
}
