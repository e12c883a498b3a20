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
import com.melvevex.whowho.ibkvoicephishing.domain.ServiceControlType
import com.melvevex.whowho.service.RecorderPluginBinder
import dagger.hilt.android.AndroidEntryPoint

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
     * the plug-in's own replies arrive here too.
     */
    val serviceHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            logWarning("handleMessage what: ${msg.what}, data: ${msg.data}", "통화녹음")
            when (msg.what) {
                binder.getStartWhat(), binder.getRestartWhat() -> requestRecording()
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

    override fun onDestroy() {
        binder.disconnect()
        super.onDestroy()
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
