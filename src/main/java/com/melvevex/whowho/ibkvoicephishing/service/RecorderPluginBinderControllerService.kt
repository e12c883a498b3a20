package com.melvevex.whowho.ibkvoicephishing.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.melvevex.whowho.extension.isServiceRunning
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.extension.startServiceSafely
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.melvevex.whowho.ibkvoicephishing.domain.ServiceControlType
import com.melvevex.whowho.ibkvoicephishing.domain.parseRiskData
import com.melvevex.whowho.service.RecorderPluginBinder
import com.melvevex.whowho.util.EventBus
import dagger.hilt.android.AndroidEntryPoint
import one.adconnection.sdk.internal.EmptyEvent

/**
 * Drives the external call-recorder plug-in during a call: CallReceiver starts it on OFFHOOK and
 * stops it on IDLE. It binds the plug-in through RecorderPluginBinder and, once connected, asks it
 * to record the call under the call's details (the extras CallReceiver put on the intent).
 */
@AndroidEntryPoint
class RecorderPluginBinderControllerService : Hilt_RecorderPluginBinderControllerService() {

    private val binder = RecorderPluginBinder()
    private var callExtras: Bundle? = null

    /**
     * RecorderPluginBinder reports a new connection here (1000, or 1001 after the plug-in died);
     * the plug-in's own replies arrive here too: a detection result (4) carries the risk as JSON
     * under DATA_RISK, which goes to the voice-phishing overlay.
     */
    val serviceHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            logWarning("handleMessage what: ${msg.what}, data: ${msg.data}", "통화녹음")
            when (msg.what) {
                binder.getStartWhat(), binder.getRestartWhat() -> requestRecording()
                RISK_WHAT -> msg.data.getString(RISK_KEY)?.let {
                    EventBus.post("action_on_success_voice_phishing_risk", it.parseRiskData())
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.getStringExtra(EXTRA_CONTROL)) {
            ServiceControlType.START.name -> {
                callExtras = intent.extras
                // Without an installed, trusted plug-in nothing can be recorded.
                if (!binder.connect(this, serviceHandler)) stopSelf()
            }
            else -> {
                binder.sendStopRequest()
                binder.disconnect()
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.register(this)
    }

    override fun onDestroy() {
        EventBus.unregister(this)
        binder.disconnect()
        super.onDestroy()
    }

    /**
     * The overlay's start and pause of detecting: the plug-in starts or cancels its check. Only a
     * started controller has handed the binder its context.
     */
    @Subscribe(tags = [Tag(value = "action_start_detecting")])
    fun subscribeStartDetecting(event: EmptyEvent) {
        if (callExtras == null) return
        binder.sendSensitivityRequest()
        EventBus.postEmpty("action_on_after_start_detecting")
    }

    @Subscribe(tags = [Tag(value = "action_stop_detecting")])
    fun subscribeStopDetecting(event: EmptyEvent) {
        if (callExtras == null) return
        binder.sendCancelRequest()
        EventBus.postEmpty("action_on_after_stop_detecting")
    }

    /**
     * Detection needs the sensitivity setting first; a plain recording only asks for the plug-in's
     * state, which starts it.
     */
    private fun requestRecording() {
        if (callExtras?.getBoolean("isEnableVoicePhishing", false) == true) {
            binder.sendSensitivityRequest()
        } else {
            binder.sendStatusRequest()
        }
    }

    companion object {
        private const val EXTRA_CONTROL = "control"
        private const val RISK_WHAT = 4
        private const val RISK_KEY = "DATA_RISK"

        /**
         * START carries the call's details from the given intent; STOP only reaches a service that
         * is running, since there is nothing to stop otherwise.
         */
        fun controlService(context: Context, control: ServiceControlType, intent: Intent? = null) {
            if (control == ServiceControlType.STOP &&
                !context.isServiceRunning(RecorderPluginBinderControllerService::class.java)
            ) return
            val command = (intent?.let { Intent(it) } ?: Intent())
                .setClass(context, RecorderPluginBinderControllerService::class.java)
                .putExtra(EXTRA_CONTROL, control.name)
            context.startServiceSafely(command)
        }
    }
}
