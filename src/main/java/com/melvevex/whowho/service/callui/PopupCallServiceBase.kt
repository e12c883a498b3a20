/*
 * Base for foreground services that show a full-screen translucent popup window above other apps,
 * backed by a data-binding layout of type B. binding.root is the view that dismiss and onDestroy
 * remove from windowManager using these layoutParams. onStartCommand registers a receiver so that
 * a home or recent-apps press calls dismiss, which removes the view and stops the service.
 * onDestroy repeats both cleanups, so either path leaves nothing attached.
 */
package com.melvevex.whowho.service.callui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.service.ForegroundService

abstract class PopupCallServiceBase<B : ViewDataBinding> : ForegroundService() {

    lateinit var binding: B
    lateinit var lineInfo: LineInfo

    /**
     * Read on every access, so it reflects the current configuration rather than the one at
     * creation.
     */
    val orientation: Int
        get() = resources.configuration.orientation

    val windowManager by lazy { getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    /**
     * Both dimensions match the parent and the flags are 0; the window type is the overlay type
     * from API 26 on and the older system-alert type below it.
     */
    val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
        0,
        PixelFormat.TRANSLUCENT
    )

    // Closes the popup when the home or recent apps key is pressed
    val keyEventReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.also {
                    when (it.action) {
                        Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                            when (it.getStringExtra("reason")) {
                                "recentapps" -> dismiss()
                                "homekey" -> dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each cleanup has its own try, so one failing (for example the receiver was never registered
     * or binding was never assigned) neither skips the other nor blocks super.onDestroy.
     */
    override fun onDestroy() {
        try {
            unregisterReceiver(keyEventReceiver)
        } catch (e: Throwable) {
        }

        try {
            windowManager.removeViewImmediate(binding.root)
        } catch (e: Throwable) {
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(keyEventReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(keyEventReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        }

        // The system will not recreate the service on its own after killing it.
        return START_NOT_STICKY
    }

    /**
     * stopSelf leads to onDestroy, whose second removal of the same view fails and is swallowed.
     */
    fun dismiss() {
        try {
            windowManager.removeViewImmediate(binding.root)
        } catch (e: Throwable) {
        }
        stopSelf()
    }


    class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Returning true reports the single tap as handled.
            return true
        }
    }
}
