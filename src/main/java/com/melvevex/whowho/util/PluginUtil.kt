/*
 * Links the app to two plugin apps. It checks that the recorder plugin's signing certificate
 * matches one built from native code. It also packs caller details into a Bundle and hands them to
 * the TTS plugin, either through the inherited voice-plugin binding or through a broadcast aimed
 * at that package. One shared instance is reached through the companion's util property, and the
 * reference signatures are read from NativeCall when that instance is built. The TTS plugin is
 * only contacted when the number's stored count of type "N" is zero or less.
 */
package com.melvevex.whowho.util

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import com.melvevex.whowho.common.NativeCall
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.di.entrypoint.UseCaseInterface
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logError
import com.melvevex.whowho.receiver.CallAndPlayReceiver
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors
import one.adconnection.sdk.internal.StringEncoder
import one.adconnection.sdk.internal.StringResolver

class PluginUtil : VoicePluginBinder() {

    private lateinit var packageInfo: PackageInfo
    private var secSignatures: Array<Signature>? = null
    /**
     * Reference certificate built from bytes returned by NativeCall; isSignatureValid compares
     * every signer of the recorder package against it.
     */
    private val secSignature: Signature = Signature(NativeCall.getInstance().secSignature())
    private val secSignatureTest: Signature = Signature(NativeCall.getInstance().secSignatureTest())

    // Checks whether the recorder plugin is signed with the expected certificate
    @TargetApi(Build.VERSION_CODES.P)
    fun isSignatureValid(context: Context): Boolean {
        var result = false
        try {
            // From API 28 the signers come from signingInfo.apkContentsSigners; older versions
            // read the signatures array requested with GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo = context.packageManager.getPackageInfo(
                    "com.whox2.recorder.sec",
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                secSignatures = packageInfo.signingInfo.apkContentsSigners
            } else {
                packageInfo = context.packageManager.getPackageInfo(
                    "com.whox2.recorder.sec",
                    PackageManager.GET_SIGNATURES
                )
                secSignatures = packageInfo.signatures
            }
            if (null != secSignatures) {
                for (signature in secSignatures!!) {
                    // One matching signer is enough; later non-matching signers never reset the
                    // result to false.
                    if (secSignature == signature) {
                        result = true
                    }
                }
            }
        } catch (e: Exception) {
            logError("[Exception]: " + e.message)
        }
        return result
    }

    suspend fun setTopScreenSendData(
        spamCallLive: LineInfo?,
        context: Context?,
        isCallLive: Boolean,
        smsMessage: String,
        aiMemo: Boolean
    ) {
        if (context == null || spamCallLive == null) {
            logDebug("setTopScreenSendData error context $context spamCallLive $spamCallLive", "PluginUtil")
            return
        }

        if (!Utils.isPackageInstalled(context, "com.whox2.whowho.tts")) {
            return
        }

        // Name priority: a non-empty contact name wins, then the line's own name, then the raw
        // number. For example, an empty name and an unsaved number gives the number itself, while
        // a number saved in contacts gives the contact name.
        var senderName = spamCallLive.name

        if (senderName.isNullOrEmpty()) {
            senderName = spamCallLive.phoneNumber
        }
        if (spamCallLive.phoneNumber.isNotEmpty()) {
            val contactName = StringResolver.INSTANCE.findDisplayName(context, spamCallLive.phoneNumber)
            if (contactName.isNotEmpty()) {
                senderName = contactName
            }
        }

        val bundle = Bundle()
        // Only non-empty values are encoded and stored, so the receiver may get a bundle with no
        // WHOWHO_MID key.
        if (!senderName.isNullOrEmpty()) {
            bundle.putString("WHOWHO_MID", StringEncoder.encode(senderName))
        }

        // Message text is left out when it is empty or contains the app's sms_notitle string.
        if (smsMessage.isNotEmpty() && smsMessage.contains(context.getString(R.string.sms_notitle)).not()) {
            bundle.putString("SMS_TEXT", StringEncoder.encode(smsMessage))
        }
        bundle.putBoolean("IS_CALL", isCallLive)
        bundle.putBoolean("USE_GENIE", aiMemo)
        bundle.putBoolean("IS_SPAM", spamCallLive.isSpam())

        val entryPoint =
            EntryPointAccessors.fromApplication(context, UseCaseInterface::class.java)
        val userPhoneBlockCountUseCase = entryPoint.getUserPhoneBlockCountUseCase()
        // Any positive count of type "N" for this number stops delivery, and the bundle built
        // above is then dropped.
        val sscount = userPhoneBlockCountUseCase.getCount(spamCallLive.phoneNumber, "N")
        if (sscount <= 0) {
            // Utils.useVoicePluginBinder decides the channel. The binder path also receives the
            // number, while the broadcast carries only the bundle extras, restricted to the TTS
            // package.
            if (Utils.useVoicePluginBinder(context)) {
                bindingVoicePlugin(bundle, spamCallLive.phoneNumber)
            } else {
                val intent = Intent(CallAndPlayReceiver.getBroadcastAction()).apply {
                    `package` = "com.whox2.whowho.tts"
                    putExtras(bundle)
                }
                try {
                    // Broadcast failures are caught and ignored, so the caller gets no sign that
                    // delivery failed.
                    context.sendBroadcast(intent)
                } catch (e: Exception) {
                }
            }
        }
    }

    companion object {

        @Volatile
        private var instance: PluginUtil? = null

        // Double-checked locking singleton
        val util: PluginUtil
            get() = instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance, and @Volatile makes the stored instance visible to
                // other threads.
                instance ?: PluginUtil().also { instance = it }
            }
    }
}
