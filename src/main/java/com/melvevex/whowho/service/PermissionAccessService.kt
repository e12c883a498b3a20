/*
 * Shows a coupon access-permission popup as a system overlay window from a foreground service,
 * using the message id and sender passed in the start intent. onStartCommand reads the extras,
 * fills the popup's text, attaches the view to the window manager and then wires its listeners.
 * The binding, window manager and layout params are created lazily on first use and are reused
 * across later starts. Every close path calls dismiss, which detaches the view and stops the
 * service; the positive button first opens MainActivity at the coupon screen.
 */
package com.melvevex.whowho.service

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.whox2.lguplus.R
import one.adconnection.sdk.internal.CouponPermissionPopupBinding

class PermissionAccessService: ForegroundServiceBase() {
    // The coupon access-permission popup: title = sender, message = content, positive = confirm,
    // negative = close.
    private val binding: CouponPermissionPopupBinding by lazy {
        // Inflated with a null parent because the root is added directly to the window manager
        // rather than to an activity layout.
        CouponPermissionPopupBinding.inflate(getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null, false)
    }
    private val windowManager: WindowManager by lazy {
        getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    private val windowManagerParams: WindowManager.LayoutParams by lazy {
        // Full width with content height. The overlay type depends on the API level:
        // TYPE_APPLICATION_OVERLAY from Android O on, TYPE_SYSTEM_ALERT below it.
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach whatever is underneath.
        // FLAG_WATCH_OUTSIDE_TOUCH delivers ACTION_OUTSIDE to the root so the touch listener can
        // close the popup.
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            },
            WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            windowAnimations = R.style.PopupCallAnimation
            // With FLAG_DIM_BEHIND, this darkens everything behind the popup by half.
            dimAmount = 0.5f
        }
    }

    private fun showView() {
        // A non-null parent means the view is still attached from an earlier start, and adding it
        // again would make the window manager throw. A repeated start therefore only rebinds the
        // text and listeners.
        if (binding.root.parent != null) return
        windowManager.addView(binding.root, windowManagerParams)
    }
    private fun bindListeners(msgId: String) {
        binding.root.setOnTouchListener { v, event ->
            when(event.action) {
                // This event arrives only because of FLAG_WATCH_OUTSIDE_TOUCH, so a tap anywhere
                // outside the popup closes it.
                MotionEvent.ACTION_OUTSIDE -> {
                    dismiss()
                    stopForeground(true)
                }
            }
            v.performClick()
        }
        binding.positiveButton.setOnClickListener { v ->
            startActivity(
                Intent(this, MainActivity::class.java).apply {
                    // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK
                    // clears any existing task, so the app opens directly on the coupon screen.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("EXTRA_TYPE", "CouponMainFragment")
                    putExtra("EXTRA_KEY_POPUP_REMIND_MCP_ALARM_DATA_MSG_ID", msgId)
                    putExtra("EXTRA_KEY_MCP_WHERE_DID_YOU_COME_FROM_WHEN_YOU_WERE_IN_THE_APP", EntryType.ACCESS_PERMISSION)
                }
            )
            dismiss()
        }
        binding.negativeButton.setOnClickListener { v ->
            dismiss()
        }
    }
    private fun bindContent(msgId: String, sender: String) {
        binding.titleText.text = sender
        binding.messageText.text = Html.fromHtml(getString(R.string.mobile_coupon_access_permission_content),Html.FROM_HTML_MODE_COMPACT)
    }
    fun dismiss() {
        // runCatching swallows the error removeView raises when the view is not attached, such as
        // a second dismiss, so stopSelf still runs.
        runCatching { windowManager.removeView(binding.root) }
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_NOT_STICKY keeps the system from restarting the service after it is killed, so the
        // popup appears only on an explicit start with an intent.
        if(intent == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        // Missing extras become empty strings, which leaves the title blank instead of failing.
        val msgId = intent.getStringExtra("EXTRA_KEY_POPUP_REMIND_MCP_ALARM_DATA_MSG_ID")?: ""
        val sender = intent.getStringExtra("EXTRA_KEY_POPUP_REMIND_MCP_ALARM_DATA_SENDER")?: ""
        // Content is bound before the view is attached, so the window appears with its text
        // already set.
        bindContent(msgId = msgId, sender = sender)
        showView()
        bindListeners(msgId = msgId)
        return START_NOT_STICKY
    }
}
