/*
 * Lets a coordinator layout sit inside another nested scrolling parent. Each nested scroll,
 * pre-scroll, fling, start and stop it receives from a descendant goes first to its own behaviors
 * through the superclass, then up through nestedScrollingHelper to its own parent. For
 * pre-scrolls, the distances consumed by both sides are added into the caller's array. The helper
 * always works with type 0, the touch type, whatever type the descendant reported.
 */
package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

/**
 * A [CoordinatorLayout] that also acts as a nested scrolling child, so that the nested
 * scroll and fling events it receives are passed on to its own nested scrolling parent.
 */
class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * Must be declared above the init block, because Kotlin runs initializers in order and the
     * init block's setter call reaches this helper.
     */
    @JvmField
    val nestedScrollingHelper = NestedScrollingChildHelper(this)

    init {
        // Goes through setNestedScrollingEnabled below, so the helper records it; without it the
        // helper would not dispatch anything to a parent.
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean = nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean = nestedScrollingHelper.dispatchNestedScroll(
        dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow
    )

    override fun hasNestedScrollingParent(): Boolean =
        nestedScrollingHelper.hasNestedScrollingParent(0)

    override fun isNestedScrollingEnabled(): Boolean = nestedScrollingHelper.isNestedScrollingEnabled

    /**
     * Uses or, which does not short-circuit, so the fling is passed upward even when the behaviors
     * already handled it.
     */
    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean = super.onNestedFling(target, velocityX, velocityY, consumed) or
            dispatchNestedFling(velocityX, velocityY, consumed)

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean =
        super.onNestedPreFling(target, velocityX, velocityY) or
                dispatchNestedPreFling(velocityX, velocityY)

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray
    ) {
        // Separate arrays keep the two results apart so they can be summed, and both sides receive
        // the full dx and dy, not what is left over. For dy 30, if the behaviors consume 10 and
        // the parent 5, consumed[1] becomes 15.
        val parentConsumed = IntArray(2)
        val childConsumed = IntArray(2)
        super.onNestedPreScroll(target, dx, dy, parentConsumed)
        dispatchNestedPreScroll(dx, dy, childConsumed, null)
        consumed[0] = parentConsumed[0] + childConsumed[0]
        consumed[1] = parentConsumed[1] + childConsumed[1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    /**
     * Routes the untyped call to the typed overload with type 0; the result is true if either side
     * accepts.
     */
    override fun onStartNestedScroll(
        child: View,
        target: View,
        axes: Int
    ): Boolean =
        onStartNestedScroll(child, target, axes, 0) or startNestedScroll(axes)

    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target, 0)
        stopNestedScroll()
    }

    /**
     * The type goes to the superclass only; the upward dispatch uses the helper's default type.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    /**
     * Both sides are always evaluated, so the parent chain is started even if a behavior already
     * accepted.
     */
    override fun onStartNestedScroll(
        child: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = super.onStartNestedScroll(child, target, axes, type) or startNestedScroll(axes)

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled)
    }

    override fun startNestedScroll(axes: Int): Boolean =
        nestedScrollingHelper.startNestedScroll(axes, 0)

    override fun stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll(0)
    }

    /**
     * Ends the upward chain started in onStartNestedScroll.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        stopNestedScroll()
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        val parentConsumed = IntArray(2)
        val childConsumed = IntArray(2)
        super.onNestedPreScroll(target, dx, dy, parentConsumed, type)
        dispatchNestedPreScroll(dx, dy, childConsumed, null)
        consumed[0] = parentConsumed[0] + childConsumed[0]
        consumed[1] = parentConsumed[1] + childConsumed[1]
    }
}
