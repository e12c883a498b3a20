/*
 * Builds window parameters for a floating overlay that wraps its content, sits centred at the top,
 * is translucent and can show over the lock screen. Each invoke constructs a new instance, so a
 * caller can change its copy without affecting the others.
 */
package com.melvevex.whowho.service.callui

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
import android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY

internal object WindowLayoutParamsFactory : () -> LayoutParams {
    override fun invoke(): LayoutParams {
        // These flags keep the window from taking key focus, pass touches outside it to the
        // windows behind and report them as outside touches, and keep the screen on while it is
        // shown.
        val params =
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                when {
                    // From API 26 on, app overlays must use TYPE_APPLICATION_OVERLAY; older
                    // versions use the system alert type.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> TYPE_APPLICATION_OVERLAY
                    else -> LayoutParams.TYPE_SYSTEM_ALERT
                },
                FLAG_NOT_FOCUSABLE or
                    FLAG_NOT_TOUCH_MODAL or
                    FLAG_KEEP_SCREEN_ON or
                    FLAG_WATCH_OUTSIDE_TOUCH or
                    FLAG_SHOW_WHEN_LOCKED,
                PixelFormat.TRANSLUCENT,
            )
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        // Sets the hidden no-move-animation private flag; failures are ignored
        runCatching {
            val layoutParamsClass = Class.forName("android.view.WindowManager\$LayoutParams")
            val privateFlagsField = layoutParamsClass.getField("privateFlags")
            val noMoveAnimationField = layoutParamsClass.getField("PRIVATE_FLAG_NO_MOVE_ANIMATION")
            // The bit is OR-ed into the existing private flags, so any flags already set are kept.
            val flags = privateFlagsField.getInt(params)
            val newFlags = flags or noMoveAnimationField.getInt(params)
            privateFlagsField.setInt(params, newFlags)
        }
        return params
    }
}
