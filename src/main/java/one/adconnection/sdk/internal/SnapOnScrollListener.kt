package one.adconnection.sdk.internal

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the page a snapping list settles on. The tutorial pager passes its PagerSnapHelper, the
 * page it starts on and the callback that updates the indicator, arrows and texts; the callback
 * runs only when the snapped page differs from the last one reported, and [getPosition] gives that
 * page to the arrow buttons.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private var snapPosition: Int,
    private val onSnapPositionChange: (Int) -> Unit,
) : RecyclerView.OnScrollListener() {

    fun getPosition(): Int = snapPosition

    // Checked once the list comes to rest, so a drag across several pages reports only the page
    // it stops on.
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager ?: return
            val snapView = snapHelper.findSnapView(layoutManager) ?: return
            val position = layoutManager.getPosition(snapView)
            if (position != RecyclerView.NO_POSITION && position != snapPosition) {
                snapPosition = position
                onSnapPositionChange(position)
            }
        }
    }
}
