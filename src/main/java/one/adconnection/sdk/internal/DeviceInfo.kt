/*
 * Reports the device brand, model, manufacturer and OS release, all read once from Build, and
 * measures the display with the shorter side always in x.
 */
package one.adconnection.sdk.internal

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

object DeviceInfo {

    private val MANUFACTURER = Build.MANUFACTURER
    private val BRAND = Build.BRAND
    private val MODEL = Build.MODEL
    private val RELEASE = Build.VERSION.RELEASE

    fun getBrand(): String {
        return BRAND
    }

    fun getModel(): String {
        return MODEL
    }

    /**
     * With useRealSize, getRealSize includes the system decoration areas; otherwise getSize gives
     * the area available to the app.
     */
    fun getScreenSize(context: Context, useRealSize: Boolean = false): Point {
        var point = Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (useRealSize) {
            wm.defaultDisplay.getRealSize(point)
        } else {
            wm.defaultDisplay.getSize(point)
        }

        // keep the shorter side in x and the longer one in y
        if (point.y < point.x) {
            // For example, a landscape 2400x1080 reading is returned as x = 1080, y = 2400.
            val  x = point.y
            val y = point.x
            point.x = x
            point.y = y
        }
        return point
    }

    fun getManufacturer(): String {
        return MANUFACTURER
    }

    fun getRelease(): String {
        return RELEASE
    }
}
