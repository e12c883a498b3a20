/*
 * Binds to an external recorder plugin service, either the LGE or the sec package, and talks to it
 * over Messenger IPC. Each request is a Message with a Bundle, and its replyTo points at the
 * Handler given to connect. connect must run before any send method because it sets the lateinit
 * context. The connection callback stores the service Messenger, marks the binder as bound and
 * notifies the controller service's handler with a start or restart code. A DeadObjectException
 * during a send sets isDeadObject, unbinds and rebinds, and that flag later selects the restart
 * code.
 */
package com.melvevex.whowho.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.di.entrypoint.SyncInterface
import com.melvevex.whowho.extension.getPackageVersion
import com.melvevex.whowho.extension.getSignature
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.extension.sha256Hex
import com.melvevex.whowho.ibkvoicephishing.service.RecorderPluginBinderControllerService
import com.melvevex.whowho.util.PluginUtil
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.PreferenceHolder

class RecorderPluginBinder {

    private lateinit var context : Context
    /**
     * Set as replyTo on every outgoing message, so the plugin answers to the Handler passed to
     * connect.
     */
    private var replyMessenger : Messenger? = null
    /**
     * Kept so a rebind after a DeadObjectException can reuse the same reply Handler.
     */
    private var replyHandler : Handler? = null
    private var serviceMessenger : Messenger? = null
    private var isBound: Boolean = false
    /**
     * Set when a send fails with DeadObjectException and consumed by the next onServiceConnected.
     */
    private var isDeadObject: Boolean = false

    private val startWhat = 1000 // 서비스 시작 - 최초 바인딩 시
    private val restartWhat = 1001 // 서비스 시작 - 바인딩 중 서비스 종료로 인한 비정상 상황 발생으로 재시작되었을 경우 최초 1회

    private val fileNameKey = "DATA_FILE_NAME"
    private val packageNameKey = "DATA_PACKAGE_NAME"

    companion object {
        private val lgePackageName = "com.whox2.recorder.lge"
        private val lgeServiceClassName = "com.whox2.recorder.lge.WhoWhoRecorder"
        private val secPackageName = "com.whox2.recorder.sec"
        private val secServiceClassName = "com.whox2.recorder.sec.WhoWhoRecorderService"
    }

    /**
     * Lazy, so the Hilt entry point is resolved only when a plugin-usage sync is first needed.
     */
    private val syncUseCase by lazy {
        EntryPointAccessors.fromApplication(
            WhoWhoApp.instance,
            SyncInterface::class.java
        ).syncUseCase()
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder : IBinder?) {
            setServiceMessenger(Messenger(binder))
            setBound(true)

            // A normal first bind yields 1000. A bind following a DeadObjectException clears the
            // flag and yields 1001, so only one restart notice is sent.
            val serviceWhat = if (isDeadObject()) {
                setDeadObject(false)
                getRestartWhat()
            } else {
                getStartWhat()
            }

            // Only a RecorderPluginBinderControllerService context receives the code; other
            // contexts bind without notification.
            if (context is RecorderPluginBinderControllerService) {
                (context as RecorderPluginBinderControllerService).serviceHandler.sendEmptyMessage(serviceWhat)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            setServiceMessenger(null)
            setBound(false)

            // Unbinding here drops the connection instead of leaving it for the system to
            // reconnect.
            context.unbindService(this)
        }
    }

    private fun resetState() {
    }

    // Binds the recorder plugin service; when the MAU key changed, reports plugin usage and stores the new key.
    private fun getResBindService(isLge: Boolean): Boolean {
        val componentName = if (isLge) {
            ComponentName(lgePackageName, lgeServiceClassName)
        } else {
            ComponentName(secPackageName, secServiceClassName)
        }
        val serviceIntent = Intent().apply { component = componentName }
        // A true result only means the bind was requested. isBound stays false until
        // onServiceConnected arrives later.
        val isBinding = context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)

        if (isBinding) {
            val currentMauKey = Utils.getMauKey()
            val prevMauKey = if (isLge) {
                WhoWhoApp.instance.prefs.get<String>("SPU_K_RECORDER_PLUGIN_MAU") ?: ""
            } else {
                WhoWhoApp.instance.prefs.get<String>("SPU_K_SEC_RECORDER_PLUGIN_MAU") ?: ""
            }
            val packageName = if (isLge) lgePackageName else secPackageName

            // Reports usage once per key change per plugin. For example, on the first bind the
            // stored value is "", which differs from the current key, so a sync is launched and
            // the key saved. Later binds with the same key skip this.
            if (currentMauKey != prevMauKey) {
                val syncDTO = Utils.buildSyncDto(context, PreferenceHolder.getAppSharedPreferences()).copy(
                    appVersion = context.getPackageVersion(packageName),
                    callPoint = "rcplgn",
                    packageName = packageName
                )
                // Runs in the background on IO. The key below is stored without waiting for the
                // sync, and DataResultCollector discards the outcome.
                CoroutineScope(Dispatchers.IO).launch {
                    syncUseCase.execute(syncDTO).collect(DataResultCollector)
                }
                if (isLge)
                    WhoWhoApp.instance.prefs.set("SPU_K_RECORDER_PLUGIN_MAU", currentMauKey)
                else
                    WhoWhoApp.instance.prefs.set("SPU_K_SEC_RECORDER_PLUGIN_MAU", currentMauKey)
            }
        }
        return isBinding
    }

    fun connect(context: Context, handler: Handler?) : Boolean {
        // Must be set before any send method runs, since context is lateinit.
        this.context = context

        // With a null handler nothing is bound and false is returned. The LGE plugin is chosen
        // first. The sec plugin also needs an installed package and a valid signature.
        handler?.let {
            replyMessenger = Messenger(handler)
            replyHandler = handler

            return if (Utils.isLgeRecorderInstalled(context)) {
                getResBindService(true)
            } else if (Utils.isPackageInstalled(context, "com.whox2.recorder.sec") && PluginUtil.util.isSignatureValid(context)) {
                getResBindService(false)
            } else {
                false
            }
        }

        return false
    }

    fun getStartWhat() : Int {
        return startWhat
    }

    fun getRestartWhat() : Int {
        return restartWhat
    }

    fun isDeadObject() : Boolean {
        return isDeadObject
    }

    /**
     * Returns true only when bound and no exception is thrown. If bound but serviceMessenger is
     * null, nothing is sent and true is still returned.
     */
    fun sendMessage(type: Int, message: Bundle) : Boolean {
        logWarning("reqMessage\n" + "what: $type\n" + "bundle: $message", "통화녹음")

        return try {
            val m = Message.obtain(null, type)
            m.replyTo = replyMessenger
            m.data = message

            if (isBound) {
                serviceMessenger?.send(m)
                true
            } else {
                false
            }
        } catch (e: DeadObjectException) {
            isDeadObject = true
            disconnect()
            connect(context, replyHandler)
            logInfo(e.message.orEmpty(), "[Exception]")
            false
        } catch (e: Exception) {
            logInfo(e.message.orEmpty(), "[Exception]")
            false
        }
    }

    fun sendFileRequest(fileName: String) : Boolean {
        resetState()

        val fileMsg = Bundle().apply {
            putString(packageNameKey, context.packageName)
            putString(fileNameKey, fileName)
        }
        // Message type 1 carries this app's package name and the requested file name.
        return sendMessage(1, fileMsg)
    }

    fun sendStatusRequest() : Boolean {
        val statusMsg = Bundle().apply {
            putString(packageNameKey, context.packageName)
        }
        return sendMessage(0, statusMsg)
    }

    fun sendStopRequest() {
        val stopMsg = Bundle().apply {
            putString(packageNameKey, context.packageName)
        }
        sendMessage(5, stopMsg)
    }

    fun sendSensitivityRequest() {
        resetState()

        // Hex SHA-256 of this app's signature, sent under the "phone_number" key.
        val phoneNumber = context.getSignature().sha256Hex()
        val requestMsg = Bundle().apply {
            putString(packageNameKey, context.packageName)
            // The stored sensitivity falls back to 0 when it is unset.
            putInt("detecting_sensitivity", WhoWhoApp.instance.prefs.get("SPU_K_SET_VOICE_FISHING_CHECK_SENSIBLE", 0) ?: 0)
            putString("phone_number", phoneNumber)
        }
        sendMessage(3, requestMsg)
    }

    fun sendCancelRequest() {
        val cancelMsg = Bundle().apply {
            putString(packageNameKey, context.packageName)
        }
        sendMessage(2, cancelMsg)
    }

    fun setBound(bOk: Boolean) {
        isBound = bOk
    }

    fun setDeadObject(bOk: Boolean) {
        isDeadObject = bOk
    }

    fun setServiceMessenger(messenger: Messenger?) {
        serviceMessenger = messenger
    }

    fun disconnect(): Boolean {
        return try {
            // Unbinds only when a messenger is held and the binder is bound. Otherwise it returns
            // true without changing anything. An exception from unbindService is logged and gives
            // false.
            if( !(serviceMessenger == null || !isBound ) ) {
                context.unbindService(serviceConnection)
                setBound(false)
                setServiceMessenger(null)
            }
            true
        } catch (e: Exception) {
            logInfo(e.message.orEmpty(), "[Exception]")
            false
        }
    }
}
