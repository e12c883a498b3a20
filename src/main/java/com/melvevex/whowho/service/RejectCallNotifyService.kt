package com.melvevex.whowho.service

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.service.callui.PopupCallToastService
import com.melvevex.whowho.util.Utils
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Tells the user over other apps that a call was rejected, once the voice plug-in (or the call-test
 * screen) has rejected it. Callers start the service and then hand it the number, so the number
 * may arrive before or after onStartCommand; whichever comes second shows the notice.
 */
@AndroidEntryPoint
class RejectCallNotifyService : Hilt_RejectCallNotifyService() {

    @Inject
    lateinit var preferences: AppSharedPreferences

    override fun onCreate() {
        super.onCreate()
        running = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        pendingNumber?.let { showNotice(it) }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        if (running === this) running = null
        super.onDestroy()
    }

    /**
     * The notice is the same short overlay the call popups use after an action, so it appears even
     * when the notification shade is closed. The service has nothing else to do afterwards.
     */
    private fun showNotice(phoneNumber: String) {
        pendingNumber = null
        PopupCallToastService.show(
            context = this,
            drawableRes = R.drawable.call_toast_block,
            title = getString(R.string.block_call_noti),
            message = Utils.displayNumber(phoneNumber)
        )
        stopSelf()
    }

    companion object {
        @Volatile
        private var running: RejectCallNotifyService? = null

        @Volatile
        private var pendingNumber: String? = null

        fun setPhoneNumber(phoneNumber: String) {
            pendingNumber = phoneNumber
            running?.let { service -> Handler(Looper.getMainLooper()).post { pendingNumber?.let { service.showNotice(it) } } }
        }

        fun notifyRejectCall(phoneNumber: String) = setPhoneNumber(phoneNumber)
    }
}
