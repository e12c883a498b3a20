package com.melvevex.whowho.appflow

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Debug
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.common.NativeCall

/**
 * The device security check of the start flow. Creating a holder runs the check at once and hands
 * the result code to the listener: 0 passed, 1 the app is not signed with the expected
 * certificate, 3 a debugger is attached.
 */
class ShieldListenerHolder(listener: ShieldListener) {

    /**
     * Receives the result code of one check through the callback set on it.
     */
    class ShieldListener {
        private var callback: ((Int) -> Unit)? = null

        fun setCallback(callback: (Int) -> Unit) {
            this.callback = callback
        }

        fun onResult(code: Int) {
            callback?.invoke(code)
        }
    }

    init {
        listener.onResult(check())
    }

    private fun check(): Int {
        if (Debug.isDebuggerConnected()) return 3
        if (!isSignatureValid()) return 1
        return 0
    }

    /**
     * The expected certificate comes from the native library; without it there is nothing to
     * compare against, and the missing library is reported by its own notification instead.
     */
    @SuppressLint("PackageManagerGetSignatures")
    private fun isSignatureValid(): Boolean {
        val expected = NativeCall.getInstance().secSignature()
        if (expected.isNullOrEmpty()) return true
        return runCatching {
            val context = WhoWhoApp.getInstance().applicationContext
            @Suppress("DEPRECATION")
            val signatures = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            signatures.orEmpty().any { it == Signature(expected) }
        }.getOrDefault(false)
    }
}
