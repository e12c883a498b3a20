package one.adconnection.sdk.internal

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup

/**
 * An ad web view's size in dp, as the ad server and the page report it. -1 on an axis means the
 * view fills its parent there (fluid layouts); views need pixels, hence the conversions.
 */
data class AdWebViewSize(val width: Int, val height: Int) {

    fun getWidthInPixels(context: Context): Int = toPixels(context, width)

    fun getHeightInPixels(context: Context): Int = toPixels(context, height)

    private fun toPixels(context: Context, dp: Int): Int {
        if (dp == -1) {
            return ViewGroup.LayoutParams.MATCH_PARENT
        }
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).toInt()
    }
}
