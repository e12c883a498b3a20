package one.adconnection.sdk.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Draws a one-dp line in [setDividerColor]'s colour after every item of a list: below each row for
 * [VERTICAL], to the right of each column for [HORIZONTAL]. The home screen's spam list uses it
 * with the default orientation.
 */
class DividerDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    private val thickness = (context.resources.displayMetrics.density).roundToInt().coerceAtLeast(1)

    private val paint = Paint().apply { color = Color.LTGRAY }

    fun setDividerColor(color: Int) {
        paint.color = color
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Room is made for the line so it never covers the item's own content.
        if (orientation == VERTICAL) outRect.set(0, 0, 0, thickness) else outRect.set(0, 0, thickness, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == VERTICAL) {
                val top = child.bottom.toFloat()
                canvas.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + thickness, paint)
            } else {
                val left = child.right.toFloat()
                canvas.drawRect(left, child.top.toFloat(), left + thickness, child.bottom.toFloat(), paint)
            }
        }
    }

    companion object {
        val HORIZONTAL = RecyclerView.HORIZONTAL
        val VERTICAL = RecyclerView.VERTICAL

        /** Rows stacked top to bottom, the usual list direction. */
        fun defaultOrientation(): Int = VERTICAL
    }
}
