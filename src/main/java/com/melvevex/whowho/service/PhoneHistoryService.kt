/*
 * Runs a bound service that answers other components over a Messenger with the phone's recent
 * calls as JSON. The first bind creates a handler thread and handler. Its messages register (1) or
 * unregister (2) reply Messengers in a shared client list, or request a sync (1999, 1983). Each
 * sync request is handed to an IO coroutine, which runs the call-log sync for its service type and
 * loads calls through a Hilt-provided repository. The result is broadcast as message 999 to every
 * registered client. The companion's static flags and client list are shared by all handler
 * instances, and onDestroy quits the handler thread.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.Dispatchers
import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.di.entrypoint.CallLogInterface
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.syncCallLog
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Service for sync operation
 */
class PhoneHistoryService : Service() {

    /**
     * Companion state is static, so the flags and the client list outlive any single service
     * instance.
     */
    companion object {
        private var isRecentSyncing: Boolean = false
        private var isPhoneHistorySyncing: Boolean = false
        private var isCallSyncing: Boolean = false
        // for communicate in other Activity or Service
        private val clients = CopyOnWriteArrayList<Messenger>()

        /**
         * True when this service is among the running services of this package; any match sets
         * the result and the loop keeps going.
         */
        fun isServiceRunning(context: Context): Boolean {
            var isRunning = false
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // From Android O this returns only the caller's own services, which is enough here
            // because the match requires this package.
            val serviceInfoList = manager.getRunningServices(Int.MAX_VALUE)
            // A null or empty list leaves the result false.
            if (!serviceInfoList.isNullOrEmpty()) {
                for (runningServiceInfo in serviceInfoList) {
                    logDebug("context.packageName: " + context.packageName)
                    logDebug("service.process: " + runningServiceInfo.process)
                    if (context.packageName == runningServiceInfo.service.packageName &&
                        PhoneHistoryService::class.java.name == runningServiceInfo.service.className
                    ) {
                        isRunning = true
                    }
                }
            }
            logDebug("PhoneHistoryService is running ? $isRunning")
            return isRunning
        }
    }

    private var isBound = false

    private var handlerThread: HandlerThread? = null

    override fun onDestroy() {
        // Null when the service was never bound, because the messenger, and with it the thread, is
        // created lazily. quitSafely lets messages already due finish before the looper stops.
        handlerThread?.quitSafely()
        super.onDestroy()
    }

    public override fun onBind(intent: Intent?): IBinder? {
        isBound = true
        return messenger.binder
    }

    // communicate in other Activity or Service
    private val messenger: Messenger by lazy {
        // The handler runs on this thread instead of the main thread. The reference is stored so
        // onDestroy can quit it.
        val handlerThread = HandlerThread("Messenger Service")
        this.handlerThread = handlerThread
        handlerThread.start()
        val looper = handlerThread.looper
        val handler = MsgRequestHandler(looper)
        Messenger(handler)
    }

    private class MsgRequestHandler(
        looper: Looper,
    ) : Handler(looper) {
        /**
         * Locks the single handler instance, so IO coroutines from overlapping requests run the
         * sync and client notification one at a time.
         */
        @Synchronized
        private fun processRequest(serviceType: Int, count: Int, runTime: Long) {
            System.currentTimeMillis()

            // Clients get message 999 after any service type: the synced recent calls, or an empty
            // JSON payload when nothing was synced (no call-log permission, an unmatched type).
            var recentCalls = JSONObject()
            when (serviceType) {
                // Type 0 is the first sync. The calls are loaded and the first-sync preference is
                // set only when syncCallLog succeeds; otherwise the preference stays unset.
                0 -> {
                    if (!syncCallLog(WhoWhoApp.instance)) {
                        isRecentSyncing = true
                        isCallSyncing = true
                        isRecentSyncing = false
                        isCallSyncing = false
                    } else {
                        recentCalls = loadRecentCalls(count)
                        WhoWhoApp.instance.prefs.set("SPU_K_IS_APP_FIRST_SYNC_RECENT", true)
                    }
                }
                2 -> {
                    if (syncCallLog(WhoWhoApp.instance)) recentCalls = loadRecentCalls(count)
                    // Type 2 clears the app's isReady flag whether or not the sync succeeded.
                    WhoWhoApp.instance.isReady = false
                }
                9 -> {
                    if (!isPhoneHistorySyncing) {
                        isPhoneHistorySyncing = true
                        recentCalls = loadRecentCalls(count)
                        isPhoneHistorySyncing = false
                    }
                }
            }
            notifyClients(recentCalls, 999)
        }

        /**
         * The phone's recent calls of the last year, newest first (a count of 1-9 limits them), in
         * the reply's JSON form: RECENT_CALLS holds each call's number, date and log type (empty when
         * the call log gives no answer, as on a phone without one).
         */
        private fun loadRecentCalls(count: Int): JSONObject {
            // The repository is looked up through the Hilt entry point on the application each
            // time calls are loaded.
            val repository = EntryPointAccessors.fromApplication(WhoWhoApp.instance, CallLogInterface::class.java)
                .getCallerInfoLocalRepository()
            val calls = runBlocking {
                // Only the flow's first emission is taken, or null if it completes without one. A
                // missing count (-1) is raised to 0 before it reaches the repository.
                repository.fetchCallHistory(arrayListOf(), Utils.dayOffsetMillis(-365), count.coerceAtLeast(0), null).firstOrNull()
            }
            val list = JSONArray()
            // Any other result, including null, leaves RECENT_CALLS as an empty array.
            if (calls is DataResult.Success) {
                for (call in calls.data) {
                    list.put(JSONObject().put("number", call.phoneNumber).put("date", call.date).put("type", call.callLogTypeCode))
                }
            }
            return JSONObject().put("RECENT_CALLS", list)
        }

        @Synchronized
        private fun logDataRequest(serviceType: Int, count: Int, runTime: Long, dataStr: String) {
            System.currentTimeMillis()
        }

        private fun notifyClients(permitWords: JSONObject, msgWhat: Int) {
            // Iterates a snapshot, so clients removed after a failed send do not affect the loop.
            val iter = clients.toList()
            for (client in iter) {
                // Each client gets its own Message, because a Message cannot be sent twice.
                val resp = Message.obtain(null, msgWhat)
                val bb = Bundle()
                // The reply carries the JSON as a string, for example
                // {"RECENT_CALLS":[{"number":…,"date":…,"type":…}]}.
                bb.putString("EXTRA_KEY_JSON_OBJECT", permitWords.toString())
                resp.data = bb
                try {
                    client.send(resp)
                } catch (e: RemoteException) {
                    // A RemoteException means the client's Messenger is no longer reachable, so it
                    // is dropped and gets no further replies.
                    clients.remove(client)
                }
            }
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The client asks with 1999 for the first (type 0) and later (type 2) recent sync
                // and with 1983 for the phone history (type 9); the work runs on the IO dispatcher
                // instead of the handler thread.
                1983, 1999 -> {
                    logDebug("Received MSG_PHONE_HISTORY_SERVICE_SYNC_RECENT message from Client")
                    val bb = msg.data
                    if (bb != null) {
                        // Missing keys give serviceType -1, which matches no branch in
                        // processRequest. Clients then receive the empty payload.
                        val serviceType = bb.getInt("EXTRA_KEY_SERVICE_TYPE", -1)
                        val runTime = bb.getLong("EXTRA_KEY_RUN_TIME", 0)
                        val count = bb.getInt("EXTRA_KEY_COUNT", -1)
                        // Each request gets a new scope that is not tied to the service lifecycle,
                        // and the handler thread returns at once.
                        CoroutineScope(Dispatchers.IO).launch {
                            processRequest(serviceType, count, runTime)
                        }
                    }
                }

                1 -> {
                    logDebug("Received MSG_SERVICE_CONNECTED message from Client")
                    // The registering message's replyTo is where replies with code 999 are sent. A
                    // client that registers twice is listed twice and receives each reply twice.
                    clients.add(msg.replyTo)
                }

                2 -> {
                    logDebug("Received MSG_SERVICE_DISCONNECTED message from Client")
                    // Removes only the first matching entry, so a client registered twice stays
                    // listed once.
                    clients.remove(msg.replyTo)
                }

                1980 -> {
                    val bb = msg.data
                    if (bb != null) {
                        val serviceType = bb.getInt("EXTRA_KEY_SERVICE_TYPE", -1)
                        val runTime = bb.getLong("EXTRA_KEY_RUN_TIME", 0)
                        val count = bb.getInt("EXTRA_KEY_COUNT", -1)
                        // getString with a default returns the default when the key is missing, so
                        // the non-null assertion holds for an absent key.
                        val dataStr = bb.getString("EXTRA_DATA", "")!!
                        logDataRequest(serviceType, count, runTime, dataStr)
                    }
                }
                1981 -> {
                    val bb = msg.data
                    if (bb != null) {
                        val serviceType = bb.getInt("EXTRA_KEY_SERVICE_TYPE", -1)
                        val runTime = bb.getLong("EXTRA_KEY_RUN_TIME", 0)
                        val count = bb.getInt("EXTRA_KEY_COUNT", -1)
                        val dataStr = bb.getString("EXTRA_DATA", "")!!
                        logDataRequest(serviceType, count, runTime, dataStr)
                    }
                }
                else -> {
                    // Other codes fall through to Handler's default, which does nothing.
                    super.handleMessage(msg)
                }
            }
        }
    }

}
