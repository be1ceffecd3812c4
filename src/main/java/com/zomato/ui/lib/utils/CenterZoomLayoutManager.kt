/*
 * A horizontal LinearLayoutManager that shrinks each child by its distance from the centre of the
 * list, recomputing the scales after each horizontal scroll and after each layout pass. A child
 * centred in the list keeps scale 1; one that is half the width or more away shrinks by the full
 * zoom factor.
 */
package com.zomato.ui.lib.utils

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterZoomLayoutManager(scale: Float?, private val pivotEnabled: Boolean) : LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false) {

    /**
     * A null scale gives a zoom factor of 0.08, so the farthest children drop to 0.92.
     */
    private val zoomFactor: Float = ( scale ?: 1.08f ) - 1
    private val scaleDistance: Float = 1.0F

    fun updateChildScales() {
        val mid = width / 2.0F
        val d0 = scaleDistance * mid
        for (i in 0 until childCount) {
            val child = getChildAt(i) as View
            val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
            val d1 = kotlin.math.min(d0, Math.abs(mid - childMid))
            // Example: a width of 1000 gives mid and d0 of 500; a child centred at 250 has d1 of
            // 250, so its scale is 1 - 0.08 * 250 / 500 = 0.96. A zero width makes 0/0, which is
            // NaN, and that falls back to 1.
            val scale = 1 - zoomFactor * d1 / d0
            child.scaleX = scale.takeIf { !it.isNaN() } ?: 1f
            child.scaleY = scale.takeIf { !it.isNaN() } ?: 1f
            // With the pivot at the bottom centre, shrinking children stay bottom-aligned.
            if (pivotEnabled) {
                child.pivotY = (child.height).toFloat()
                child.pivotX = child.width.toFloat() / 2
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        return if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            updateChildScales()
            scrolled
        } else 0
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        updateChildScales()
    }
}
