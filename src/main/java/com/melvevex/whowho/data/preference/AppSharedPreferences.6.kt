package com.melvevex.whowho.data.preference

import android.content.SharedPreferences
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.gson.Gson
import one.adconnection.sdk.internal.PopupPosition
import one.adconnection.sdk.internal.stringOrDefault

class AppSharedPreferences(
    private val windowManager: WindowManager,
    val sharedPreferences: SharedPreferences,
) {

    val mvnoClosedDayFromFds: Long
        get() = runCatching {
            sharedPreferences.getLong("SPU_MVNO_CLOSED_DAY_FROM_FDS", 0L)
        }.getOrDefault(0L)

    val navigationPopupPositionLandscape: PopupPosition
        get() {
            // Any exception reading this key (e.g. a value stored under another type) yields "",
            // which falls through to the computed default position.
            val defaultPosition = runCatching {
                sharedPreferences.getString("SPU_NAVIGATION_POPUP_POSITION", "")
            }.getOrDefault("")
            // Folds a null read into "" so the isBlank check below covers both missing and empty
            // values.
            val positionStr = stringOrDefault(defaultPosition, "")
            return if (positionStr.isBlank()) {
                // default position X = window max width * 0.8
                // default position Y = window max height * 0.85
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30+ the current window bounds are used; older devices use the full
                    // real display size, which can differ under multi-window.
                    val bounds = windowManager.currentWindowMetrics.bounds
                    // For example, a 2400x1080 window gives (1920.0, 918.0).
                    PopupPosition((bounds.width() * 0.8).toFloat(), (bounds.height() * 0.85).toFloat())
                } else {
                    val dm = DisplayMetrics()
                    windowManager.defaultDisplay.getRealMetrics(dm)
                    val width = dm.widthPixels
                    val height = dm.heightPixels
                    PopupPosition((width * 0.8).toFloat(), (height * 0.85).toFloat())
                }
            } else Gson().fromJson(positionStr, PopupPosition::class.java)
        }

    val navigationPopupPositionPortrait: PopupPosition
        get() {
            val defaultPosition = runCatching {
                sharedPreferences.getString("SPU_NAVIGATION_POPUP_POSITION_PORTRAIT", "")
            }.getOrDefault("")
            val positionStr = stringOrDefault(defaultPosition, "")
            return if (positionStr.isBlank()) {
                val height: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val bounds = windowManager.currentWindowMetrics.bounds
                    bounds.height()
                } else {
                    val dm = DisplayMetrics()
                    windowManager.defaultDisplay.getRealMetrics(dm)
                    dm.heightPixels
                }

                // default position X = 0
                // default position Y = window max height * 0.85
                PopupPosition(0f, (height * 0.85).toFloat())
            } else Gson().fromJson(positionStr, PopupPosition::class.java)
        }

}
