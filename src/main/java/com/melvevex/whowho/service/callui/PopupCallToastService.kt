package com.melvevex.whowho.service.callui

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.melvevex.whowho.data.vo.PointSaveData
import com.melvevex.whowho.extension.dpToPx
import com.melvevex.whowho.extension.startServiceSafely
import com.melvevex.whowho.service.ForegroundService
import com.whox2.lguplus.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Short overlay message after a popup action (a spam report, an evaluation, a rejected entry),
 * shown over other apps for three seconds because the popup that caused it has already closed.
 * The popup_call_toast layout is an empty vertical box, so the icon and the lines are added to it
 * here.
 */
class PopupCallToastService : ForegroundService() {

    private val windowManager by lazy { getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    private var toastView: View? = null
    private var hideJob: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        intent ?: run {
            stopSelf()
            return START_NOT_STICKY
        }
        removeToast()

        val root = LayoutInflater.from(this).inflate(R.layout.popup_call_toast, null) as LinearLayout
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setBackgroundResource(R.drawable.bg_round_8_f2333333)
        val padding = dpToPx(this, 16)
        root.setPadding(padding, padding, padding, padding)

        val iconRes = intent.getIntExtra(EXTRA_ICON, 0)
        if (iconRes != 0) {
            root.addView(ImageView(this).apply { setImageResource(iconRes) })
        }
        root.addLine(intent.getStringExtra(EXTRA_TITLE), 16f)
        root.addLine(intent.getStringExtra(EXTRA_MESSAGE), 14f)
        // The point line is shown only when points were actually saved for the action.
        val point = intent.getStringExtra(EXTRA_POINT).orEmpty()
        if (point.isNotEmpty()) {
            root.addLine("+${point}P " + intent.getStringExtra(EXTRA_POINT_STATUS).orEmpty(), 14f)
        }

        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.CENTER }
        windowManager.addView(root, params)
        toastView = root

        // A new message restarts the timer, so the last one shown stays its full three seconds.
        hideJob?.cancel()
        hideJob = lifecycleScope.launch {
            delay(SHOW_MILLIS)
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        hideJob?.cancel()
        removeToast()
        super.onDestroy()
    }

    private fun LinearLayout.addLine(text: String?, sizeSp: Float) {
        if (text.isNullOrEmpty()) return
        addView(
            TextView(context).apply {
                this.text = text
                textSize = sizeSp
                gravity = Gravity.CENTER
                setTextColor(context.getColor(R.color.white))
            },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    private fun removeToast() {
        toastView?.let { runCatching { windowManager.removeViewImmediate(it) } }
        toastView = null
    }

    companion object {
        private const val SHOW_MILLIS = 3000L
        private const val EXTRA_ICON = "EXTRA_KEY_ICON"
        private const val EXTRA_TITLE = "EXTRA_KEY_TITLE"
        private const val EXTRA_MESSAGE = "EXTRA_KEY_MESSAGE"
        private const val EXTRA_POINT = "EXTRA_KEY_POINT"
        private const val EXTRA_POINT_STATUS = "EXTRA_KEY_POINT_STATUS"

        fun show(
            context: Context,
            drawableRes: Int = R.drawable.icon_ok_estimate_dialog,
            title: String,
            message: String,
            pointSaveData: PointSaveData? = null
        ) {
            context.startServiceSafely(
                Intent(context, PopupCallToastService::class.java)
                    .putExtra(EXTRA_ICON, drawableRes)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_MESSAGE, message)
                    .putExtra(EXTRA_POINT, pointSaveData?.point.orEmpty())
                    .putExtra(EXTRA_POINT_STATUS, pointSaveData?.currentAndTotal.orEmpty())
            )
        }

        fun showToast(context: Context, drawableRes: Int, title: String, contents: String) =
            show(context, drawableRes, title, contents)
    }
}
