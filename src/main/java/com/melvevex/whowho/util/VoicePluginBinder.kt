/*
 * Binds to a messenger service in a separate voice plugin package, hands it a Bundle, and reacts
 * to the messages that service sends back. bindingVoicePlugin either reuses a live binding or
 * starts a new one. Once the connection callback arrives, it stores the service Messenger, marks
 * the binder bound and forwards the stored bundle through sendMessage, with replies routed to a
 * main-looper Handler. That handler can reject the current call, start a notification service and
 * broadcast a finish action, or unbind. The fields isBound, serviceMessenger, bundle and
 * phoneNumber are shared between these callbacks. Once for each new key from
 * Utils.generateVoiceMauKey, a bind also posts a device and SIM profile to a sync use case.
 */
package com.melvevex.whowho.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.common.NativeCall
import com.melvevex.whowho.data.dto.SyncDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.di.entrypoint.StaticsInterface
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAndroidId
import com.melvevex.whowho.extension.getAppVersionCode
import com.melvevex.whowho.extension.getCountryIso
import com.melvevex.whowho.extension.getDeviceUuid
import com.melvevex.whowho.extension.getPackageVersionName
import com.melvevex.whowho.extension.getSimOperatorCode
import com.melvevex.whowho.extension.getSubscriptionCount
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.extension.startService
import com.melvevex.whowho.service.RejectCallNotifyService
import com.melvevex.whowho.statics.StaticsUtil
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.SyncUseCase
import one.adconnection.sdk.internal.booleanOrDefault
import one.adconnection.sdk.internal.stringOrDefault
import one.adconnection.sdk.internal.toYesNo

open class VoicePluginBinder {
    /**
     * True only between onServiceConnected and a matching disconnect or unbind; sendMessage drops
     * messages while it is false, even if serviceMessenger is still set.
     */
    private var isBound: Boolean = false
    /**
     * Last bundle given to bindingVoicePlugin, kept so onServiceConnected can send it once a fresh
     * binding completes.
     */
    private var bundle: Bundle? = null
    private var serviceMessenger: Messenger? = null
    /**
     * Wraps incomingHandler and is attached as replyTo on every outgoing message, so the service's
     * answers land in that handler.
     */
    private var replyMessenger: Messenger? = null
    /**
     * What-code used for the messages sent from both the bind path and the connect path.
     */
    private val messageType: Int = 100
    /**
     * Number of the current call; when empty, the reject step in the handler is skipped. It is set
     * after a successful bind or while already bound, and cleared on disconnect.
     */
    private var phoneNumber: String = ""
    // Reached through the application's entry points on first use, as this class is not injected.
    private val prefs: AppSharedPreferences by lazy {
        EntryPointAccessors.fromApplication(
            WhoWhoApp.instance.applicationContext,
            PreferenceInterface::class.java
        ).getAppSharedPreference()
    }
    private val staticsUtil: StaticsUtil by lazy {
        EntryPointAccessors.fromApplication(
            WhoWhoApp.instance.applicationContext,
            StaticsInterface::class.java
        ).getStaticsUtil()
    }

    private val syncUseCase: SyncUseCase by lazy { SyncUseCaseProvider() }

    /**
     * Runs on the main looper, so the preference reads and service start below happen on the UI
     * thread; returning true marks every message as handled.
     */
    private val incomingHandler: Handler? =
        Handler(Looper.getMainLooper()) { msg ->
            logDebug("incomingHandler: IN, { what: ${msg.what} }", "VoicePluginBinder")

            when (msg.what) {
                -1 -> {
                    // A what of -1 from the service makes this side unbind.
                    unbindVoicePlugin()
                }

                4, 8, 1, 2 -> {
                }

                // For what 300 the stored number is rejected; the finish broadcast at the end is
                // sent whether or not a reject was attempted or succeeded.
                300 -> {
                    val receiveCallReject =
                        prefs.get("SPU_K_RECEIVE_CALL_REJECT", false).booleanOrDefault()
                    val receiveCallRejectForSystem =
                        prefs.get("SPU_K_RECEIVE_CALL_REJECT_CALLSCREENING_ON", false).booleanOrDefault()
                    logDebug(
                        "incomingHandler: BLOCK, { phoneNumber: $phoneNumber,  SPU_K_RECEIVE_CALL_REJECT: $receiveCallReject, SPU_K_RECEIVE_CALL_REJECT_CALLSCREENING_ON: $receiveCallRejectForSystem}",
                        "VoicePluginBinder",
                    )
                    // The short-circuit keeps rejectCall from running with an empty number.
                    if (phoneNumber.isNotEmpty() &&
                        ActionUtil.rejectCall(WhoWhoApp.instance, phoneNumber, System.currentTimeMillis())
                    ) {
                        val receiveCallReject1 =
                            prefs.get("SPU_K_RECEIVE_CALL_REJECT", false).booleanOrDefault()
                        // The overlay notification is skipped only when both flags are true; for
                        // example, reject on with screening off still shows it, provided overlay
                        // drawing is allowed.
                        if (receiveCallReject1 &&
                            prefs.get("SPU_K_RECEIVE_CALL_REJECT_CALLSCREENING_ON", false).booleanOrDefault()
                        ) {
                            // Both reject options on: no overlay notification
                        } else {
                            if (Utils.canDrawOverlays(WhoWhoApp.instance)) {
                                WhoWhoApp.instance.startService(RejectCallNotifyService::class.java)
                                RejectCallNotifyService.setPhoneNumber(phoneNumber)
                            }
                        }

                        staticsUtil.sendEvent(
                            WhoWhoApp.instance,
                            "2016_수신창",
                            "즉시차단",
                            "즉시차단",
                        )
                        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
                        }
                    }

                    // setPackage limits delivery of this broadcast to receivers inside this app.
                    val finishIntent =
                        Intent().apply {
                            action = "ENDTHEME_FINISH"
                            setPackage(WhoWhoApp.instance.packageName)
                        }
                    WhoWhoApp.instance.sendBroadcast(finishIntent)
                }

                301 -> {
                }
            }
            true
        }

    private val serviceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(
                name: ComponentName,
                service: IBinder,
            ) {
                logDebug("ServiceConnection: IN, { name: $name }", "VoicePluginBinder")
                // The bundle queued by bindingVoicePlugin is sent only after isBound is set,
                // because sendMessage refuses to send while it is false.
                serviceMessenger = Messenger(service)
                isBound = true

                sendMessage(messageType, bundle)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                logDebug("onServiceDisconnected: IN, { name: $name }", "VoicePluginBinder")
                // Only a disconnect from the plugin's messenger service resets state; clearing
                // phoneNumber leaves a later 300 message with nothing to reject.
                if (name == ComponentName("com.whox2.whowho.tts", "com.whox2.whowho.service.VoiceMessengerService")) {
                    isBound = false
                    WhoWhoApp.instance.unbindService(this)
                    serviceMessenger = null
                    phoneNumber = ""
                }
            }
        }

    /**
     * Builds a SyncDTO from preferences, device data and SIM data, then collects the sync use
     * case's result flow, only logging success or failure. It suspends until the flow completes
     * and is launched on the IO dispatcher from bindingVoicePlugin.
     */
    private suspend fun sendSyncDto() {
        val dualSim1DisplayName = prefs.get<String>("SPU_K_DUAL_SIM1_DISPLAY_NAME") ?: ""
        val dualSim2DisplayName = prefs.get<String>("SPU_K_DUAL_SIM2_DISPLAY_NAME") ?: ""

        // DUAL_SIM1_CARRIER_NAME 및 DUAL_SIM2_CARRIER_NAME(이통사 정보)
        val dualSim1CarrierName = prefs.get<String>("SPU_K_DUAL_SIM1_CARRIER_NAME") ?: ""
        val dualSim2CarrierName = prefs.get<String>("SPU_K_DUAL_SIM2_CARRIER_NAME") ?: ""
        // The SIM1 display name is kept only when its carrier name is non-empty and contains
        // neither marker substring; otherwise it is sent empty.
        val finalSim1DisplayName =
            if (dualSim1CarrierName.isNotEmpty() &&
                !dualSim1CarrierName.contains("불가") &&
                !dualSim1CarrierName.contains("제한")
            ) {
                dualSim1DisplayName
            } else {
                ""
            }
        var finalSim2DisplayName = dualSim2DisplayName
        val simUsimStatus: String
        // simUsimStatus is "unk" when there is no SIM2 carrier name. Otherwise it is "ok" or
        // "cnbu", decided by the marker check on the SIM1 carrier name. In both non-ok cases the
        // SIM2 display name is blanked, which also makes useDual "N".
        if (dualSim2CarrierName.isNotEmpty()) {
            if (!dualSim1CarrierName.contains("불가") &&
                !dualSim1CarrierName.contains("제한")
            ) {
                simUsimStatus = "ok"
            } else {
                simUsimStatus = "cnbu"
                finalSim2DisplayName = ""
            }
        } else {
            simUsimStatus = "unk"
            finalSim2DisplayName = ""
        }

        val dualSim1IsEmbeddedSim = prefs.get<Boolean>("SPU_K_DUAL_SIM1_IS_EMBEDDED") ?: false
        val dualSim2IsEmbeddedSim = prefs.get<Boolean>("SPU_K_DUAL_SIM2_IS_EMBEDDED") ?: false
        val context = WhoWhoApp.instance

        val packageName = context.packageName
        val packageManager = context.packageManager
        // The installer lookup uses getInstallSourceInfo on API 30 and above and the deprecated
        // call otherwise; a null result or any thrown error becomes an empty string.
        val installerPackageName =
            runCatching {
                val installingPackageName =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        packageManager.getInstallSourceInfo(packageName).installingPackageName
                    } else {
                        @Suppress("DEPRECATION")
                        packageManager.getInstallerPackageName(packageName)
                    }
                installingPackageName ?: ""
            }.getOrDefault("")
        val pluginVersionName = context.getPackageVersionName("com.whox2.whowho.tts")
        val firstRunYn = prefs.get<String>("SPU_FIRST_RUN_YN") ?: "N"
        // sim reports SIM2's embedded flag, while uimEb further down reports SIM1's.
        val sim = if (dualSim2IsEmbeddedSim) "Y" else "N"
        // Operator code, both line numbers and the user id pass through encryptString; missing
        // preference values are passed in as empty strings.
        val simOperatorCode = encryptString(context.getSimOperatorCode()).toString()
        val isu = if (Utils.isEmbeddedDevice()) "Y" else "N"
        val setVer = context.getAppVersionCode().toString()
        val setModel = Utils.getPhoneModelCode()
        val useDual = if (finalSim2DisplayName.isNotEmpty()) "Y" else "N"
        val osVer = Build.VERSION.RELEASE
        val aid = context.getDeviceUuid()
        val carCode = prefs.get<String>("SPU_K_COUNTRY") ?: "82"
        val sim2LineNumber = encryptString(prefs.get<String>("SPU_K_DUAL_SIM2_LINE_NUMBER") ?: "").toString()
        val uimEb = if (dualSim1IsEmbeddedSim) "Y" else "N"
        val appPackageName = context.packageName
        val deviceId = context.getAndroidId()
        val sim1LineNumber = encryptString(prefs.get<String>("SPU_K_DUAL_SIM1_LINE_NUMBER") ?: "").toString()
        val simCnt = context.getSubscriptionCount().toString()
        val fid = prefs.propertyRegId
        val userId = encryptString(prefs.get<String>("SPU_K_USER_ID") ?: "").toString()
        val deviceModel = Build.MODEL
        val adid = prefs.get<String>("SPU_ADID") ?: ""
        val asid = prefs.get<String>("SPU_REG_MEMBER_DATE") ?: ""
        val country = context.getCountryIso()
        // Membership is derived from the raw, unencrypted user id being non-empty.
        val isMember = (prefs.get<String>("SPU_K_USER_ID") ?: "").isNotEmpty().toYesNo()

        // Arguments are positional, so their order must match SyncDTO's constructor.
        val syncDTO =
            SyncDTO(
                userId,
                simOperatorCode,
                pluginVersionName,
                "vcapp",
                firstRunYn,
                sim,
                finalSim1DisplayName,
                isu,
                "LG",
                setVer,
                setModel,
                useDual,
                osVer,
                aid,
                carCode,
                sim1LineNumber,
                sim2LineNumber,
                uimEb,
                appPackageName,
                deviceId,
                simCnt,
                finalSim2DisplayName,
                fid,
                installerPackageName,
                "com.whox2.whowho.tts",
                deviceModel,
                adid,
                asid,
                country,
                isMember,
                simUsimStatus,
            )
        syncUseCase(syncDTO).collect { result ->
            result.isSuccess {
                logDebug("SyncUseCase success")
            }.isError {
                logDebug("SyncUseCase failed: $it")
            }
        }
    }

    /**
     * Returns true when already bound, whatever sendMessage returns, or when bindService accepts
     * the request; refusal returns false. The reply messenger is rebuilt on every call.
     */
    fun bindingVoicePlugin(
        bundle: Bundle?,
        phoneNumber: String,
    ): Boolean {
        // Stored before binding so that onServiceConnected sends this bundle.
        this.bundle = bundle
        if (incomingHandler != null) {
            replyMessenger = Messenger(incomingHandler)
        }

        // When the connection is already up, the stored phone number is updated and the message
        // is sent straight away.
        if (isBound) {
            this.phoneNumber = phoneNumber
            sendMessage(messageType, bundle)
            return true
        } else {
            var bResult = false
            try {
                val cn =
                    ComponentName(
                        "com.whox2.whowho.tts",
                        "com.whox2.whowho.service.VoiceMessengerService",
                    )
                // The intent names the plugin service explicitly and carries this app's package
                // name as an extra.
                val iBoolean =
                    Intent().apply {
                        putExtra("DATA_PACKAGE_NAME", WhoWhoApp.instance.packageName)
                        component = cn
                    }

                bResult =
                    WhoWhoApp.instance.applicationContext.bindService(
                        iBoolean,
                        serviceConnection,
                        Context.BIND_AUTO_CREATE,
                    )

                // A refused bind returns before the sync check and leaves phoneNumber unchanged.
                if (!bResult) {
                    return bResult
                }

                val currentVoiceMAUKey =
                    Utils.generateVoiceMauKey()
                val prevVoiceMAUKey =
                    prefs.get("SPU_K_WHOWHO_VOICE_MAU", "")
                // The sync runs in a detached IO coroutine when the generated key differs from the
                // stored one. The new key is stored right away rather than after the sync
                // succeeds, so a failed sync is not repeated for the same key.
                if (currentVoiceMAUKey != prevVoiceMAUKey.stringOrDefault()) {
                    CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
                        sendSyncDto()
                    }

                    prefs["SPU_K_WHOWHO_VOICE_MAU"] =
                        Utils.generateVoiceMauKey()
                }
                this.phoneNumber = phoneNumber
                return bResult
            } catch (e: SecurityException) {
                logInfo(e.message.stringOrDefault(), tag = "[Exception]")
            } catch (e: Exception) {
                logInfo(e.message.stringOrDefault(), tag = "[Exception]")
            }
            return bResult
        }
    }

    /**
     * Sends only when a service messenger exists and isBound is true; returns false otherwise, or
     * when send throws. The message data is the given bundle, which may be null.
     */
    fun sendMessage(
        message: Int,
        bundle: Bundle?,
    ): Boolean {
        var bResult = false
        try {
            // Message.obtain takes a message from the pool, and replyTo lets the service answer
            // into incomingHandler.
            val msg = Message.obtain(null, message).apply { replyTo = replyMessenger }
            msg.data = bundle
            serviceMessenger?.let {
                if (isBound) {
                    it.send(msg)
                    bResult = true
                }
            }
        } catch (e: RemoteException) {
            logInfo(e.message.stringOrDefault(), tag = "[Exception]")
        } catch (e: Exception) {
            logInfo(e.message.stringOrDefault(), tag = "[Exception]")
        }
        return bResult
    }

    /**
     * Returns true only when the plugin is installed and enabled, this app is the default
     * call-screening app, and a live binding is torn down. In every other case it returns false.
     */
    fun unbindVoicePlugin(): Boolean {
        try {
            val context = WhoWhoApp.instance
            if (!Utils.isPackageInstalledAndEnabled(context, "com.whox2.whowho.tts")) return false

            // If either check fails while the plugin is present, the else branch broadcasts a
            // finish action instead of unbinding.
            if (Utils.isDefaultCallScreeningApp(context) && isBound) {
                WhoWhoApp.instance.unbindService(serviceConnection)

                serviceMessenger?.let {
                    if (isBound) {
                        isBound = false
                        serviceMessenger = null
                        return true
                    }
                }
            } else {
                val intent =
                    Intent(NativeCall.getInstance().topScreenFinish()).apply {
                        setPackage("com.whox2.whowho.tts")
                    }
                WhoWhoApp.instance.sendBroadcast(intent)
            }
        } catch (e: Exception) {
            logInfo(e.message.stringOrDefault(), tag = "[Exception]")
        }
        return false
    }

    companion object
}
