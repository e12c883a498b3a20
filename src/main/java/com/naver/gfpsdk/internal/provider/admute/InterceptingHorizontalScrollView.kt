/*
 * Horizontal scroll view that gives its child an unspecified width hinted at its own inner width,
 * measured for height under the normal rules. It also keeps touches from a parent only while its
 * content can actually scroll. Both measure overrides build the same kind of width spec and differ
 * only in subtracting margins and used width. The touch override decides on each gesture whether
 * to claim it from the parent.
 */
package com.naver.gfpsdk.internal.provider.admute

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView

internal class InterceptingHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * True when the content is wider than the viewport, in either direction; false when it fits
     * completely.
     */
    fun canScrollEitherWay(): Boolean {
        return canScrollHorizontally(1) || canScrollHorizontally(-1)
    }

    override fun measureChild(
        child: View,
        parentWidthMeasureSpec: Int,
        parentHeightMeasureSpec: Int
    ) {
        val lp = child.getLayoutParams()

        val horizontalPadding = this.paddingLeft + this.paddingRight
        // Mode UNSPECIFIED lets the child grow wider than the viewport so it can scroll, while the
        // size is a hint of the available inner width. The hint is clamped to 0 when padding
        // exceeds the parent width.
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
            0.coerceAtLeast(
                MeasureSpec.getSize(parentWidthMeasureSpec) - horizontalPadding
            ), MeasureSpec.UNSPECIFIED
        )

        val childHeightMeasureSpec = getChildMeasureSpec(
            parentHeightMeasureSpec,
            this.paddingTop + this.paddingBottom, lp.height
        )

        child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        val lp = child.getLayoutParams() as MarginLayoutParams

        // For example, a 300 px parent with 16 px side padding, 8 px side margins and no widthUsed
        // gives a hint of 300 - 48 = 252 px, still UNSPECIFIED.
        val usedWidth = this.paddingLeft + this.paddingRight +
                lp.leftMargin + lp.rightMargin + widthUsed
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
            0.coerceAtLeast(MeasureSpec.getSize(parentWidthMeasureSpec) - usedWidth),
            MeasureSpec.UNSPECIFIED
        )

        // Height follows the usual getChildMeasureSpec rules, so the child's layout height,
        // margins and padding are all respected vertically.
        val childHeightMeasureSpec = getChildMeasureSpec(
            parentHeightMeasureSpec,
            this.paddingTop + this.paddingBottom +
                    lp.topMargin + lp.bottomMargin + heightUsed, lp.height
        )

        child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        this.parent?.let { parent ->
            // can't scroll in either direction
            if (canScrollEitherWay() == false) {
                return false
            }

            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // While scrollable, a new gesture blocks the parent from intercepting so
                    // horizontal drags stay here; the block is lifted on UP or CANCEL.
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
