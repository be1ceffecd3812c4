package com.application.zomato.tabbed.fragment

import android.animation.TimeInterpolator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import unnamed.ActionRunnable4

/**
 * The behaviour of a bottom bar that hides while the content scrolls on and shows again on a
 * scroll back: its height is animated between [offset] (its laid-out height) and 0, and
 * [animationState] follows the animation (HideAnimatorListener, ShowAnimatorListener).
 */
class CustomBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    enum class AnimationState { SHOWN, HIDDEN, ANIMATING }

    var animationState = AnimationState.SHOWN

    /** The bar's full height, the distance that a hide or show animates. */
    var offset = 0

    /** The vertical scroll of the last nested pre-scroll, positive while the content scrolls on. */
    var scrollDistance = 0
    var animationDuration = 200L
    var interpolator: TimeInterpolator = DecelerateInterpolator()

    /** The bar this behaviour is laid out on. */
    var target: View? = null

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        target = child
        if (animationState == AnimationState.SHOWN && child.height > 0) offset = child.height
        return false
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        scrollDistance = dy
        ActionRunnable4(this, consumed, child, 1).run()
    }
}
