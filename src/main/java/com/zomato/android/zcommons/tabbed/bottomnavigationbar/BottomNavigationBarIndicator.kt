/*
 * Draws a rounded indicator shape under the selected tab of a BottomNavigationBar and moves it
 * between tabs. The constructor reads the colour, the padding and the id of the tab bar to follow
 * from styled attributes. On attach, it finds that bar within its parent, collects its
 * TabItemViews, copies its elevation, registers its selection listener once and posts a deferred
 * animation. selectTab turns a tab's left and right bounds, inset by padding, into a span and
 * either rebuilds the path at once or animates toward it. updatePath stores the path and currentX
 * and schedules a redraw that onDraw paints.
 */
package com.zomato.android.zcommons.tabbed.bottomnavigationbar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import com.calvizo.storeob.R
import java.util.Objects
import unnamed.BoundsInterpolator
import unnamed.CollectionUtils2
import unnamed.ColorUtils
import unnamed.DeferredAnimationRunnable
import unnamed.IndicatorAnimationListener
import unnamed.IndicatorAnimatorUpdateListener
import unnamed.StyleableAttrs

class BottomNavigationBarIndicator : View {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_INT)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        color = ColorUtils.getColor(context, R.color.sushi_red_500)
        // Without attributes there is no bar to follow, so tabBarId is -1 and onAttachedToWindow
        // skips binding.
        if (attrs == null) {
            tabBarId = -1
            ColorDrawable(Color.TRANSPARENT)
        } else {
            // In this array, index 0 is read as the colour, 1 as the padding dimension and 2 as
            // the tab bar id.
            val array = context.obtainStyledAttributes(attrs, StyleableAttrs.BOTTOM_NAVIGATION_BAR_INDICATOR)
            tabBarId = array.getResourceId(2, -1)
            val drawableResId: Int = array.getResourceId(0, -1)
            if (drawableResId == -1) {
                ColorDrawable(Color.BLACK)
            } else {
                // The colour is read only when attribute 0 refers to a resource; otherwise the
                // default red set above stays.
                color = array.getColor(0, ColorUtils.getColor(context, R.color.sushi_red_500))
                ColorDrawable(array.getColor(0, Color.BLACK))
            }
            val paddingResId: Int = array.getResourceId(1, -1)
            if (paddingResId == -1) {
                padding = 0F
            } else {
                padding = array.getDimension(1, 0F)
            }
            // Recycle comes after all reads from the TypedArray.
            array.recycle()
        }
        // Runs after either branch, so the paint always matches color.
        paint.color = color
        paint.style = Paint.Style.FILL
    }

    /**
     * -1 means there is no tab bar to bind to.
     */
    @JvmField
    val tabBarId: Int

    @JvmField
    var animator: ValueAnimator? = null
    /**
     * Kept so setIndicatorPadding can redraw the same tab.
     */
    @JvmField
    var selectedIndex: Int = 0
    @JvmField
    var tabViews: ArrayList<BottomNavigationBar.TabItemView>? = ArrayList()

    @JvmField
    var color: Int = 0

    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Left edge of the last drawn span; selectTab compares against it to choose the animation
     * direction.
     */
    @JvmField
    var currentX = 0F
    @JvmField
    var padding: Float = 0F

    @JvmField
    var path = Path()

    private val tabSelectedListener = object : BottomNavigationBar.OnTabSelectedListener {}

    /**
     * Collects only direct TabItemView children, in child order, so index i in selectTab means the
     * i-th TabItemView. Recreates the list after onDetachedFromWindow nulled it.
     */
    fun bindTabs(bottomNavigationBar: BottomNavigationBar) {
        if (tabViews == null) tabViews = ArrayList()
        tabViews?.clear()
        val childCount: Int = bottomNavigationBar.childCount
        for (i in 0..childCount - 1) {
            val childAt: View = bottomNavigationBar.getChildAt(i)
            if (childAt is BottomNavigationBar.TabItemView) {
                tabViews?.add(childAt)
            }
        }
    }

    /**
     * Updates the current selected tab
     */
    fun selectTab(index: Int, animated: Boolean) {
        // Stored even when the index has no tab or no tabs are bound; in those cases nothing else
        // happens.
        selectedIndex = index
        tabViews?.let { tabViews->
            val destination: BottomNavigationBar.TabItemView? = CollectionUtils2.getOrNull(index, tabViews)
            destination?.let { destination ->
                var destinationX1 : Float = (destination.left).toFloat()
                var destinationX2 : Float = (destination.right).toFloat()
                // For example, a tab spanning 100..300 with padding 16 gives the span 116..284.
                destinationX1 += padding
                destinationX2 -= padding

                if (animated) {
                    var destinationX3 = destinationX1
                    var destinationX4 = destinationX2
                    // When moving left, the animated values run from the right edge down to the
                    // left edge. For example, with currentX 300 and span 116..284, they run 284 to
                    // 116.
                    if (destinationX1 < currentX) {
                        destinationX3 = destinationX2
                        destinationX4 = destinationX1
                    }
                    // Cancelling the previous animator keeps two animations from driving the
                    // indicator at once.
                    animator?.cancel()
                    val animator = ValueAnimator.ofFloat(destinationX3, destinationX4)
                    animator.interpolator = BoundsInterpolator()
                    animator.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    animator.start()
                    animator.addUpdateListener(IndicatorAnimatorUpdateListener(destinationX1, destinationX2, this))
                    animator.addListener(IndicatorAnimationListener(destinationX1, destinationX2, this))
                    this.animator = animator
                } else {
                    updatePath(destinationX1, destinationX2)
                }
            }
        }
    }

    /**
     * Builds a closed shape: it starts at the right end on the top edge, curves down to the bottom
     * with a radius equal to the view height, runs straight along the bottom, and curves back up
     * at the left end. For example, height 8 and span 116..284 give a flat bottom from 124 to 276.
     */
    fun updatePath(destinationX1: Float, destinationX2: Float) {
        val radius: Float = height.toFloat()
        val path = Path()
        path.moveTo(destinationX2, 0F)
        path.quadTo(destinationX2, radius, destinationX2 - radius, radius)
        path.lineTo(destinationX1 + radius, radius)
        path.quadTo(destinationX1, radius, destinationX1, 0F)
        path.close()
        this.path = path
        currentX = destinationX1
        // postInvalidate schedules onDraw and can be called from any thread.
        postInvalidate()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (tabBarId == -1) {
            return
        }
        // If the parent is not a View, nothing is bound.
        val parentView = parent as? View
        if (parentView == null) {
            Objects.toString(parent)
            return
        }
        val tabBar = parentView.findViewById<View>(tabBarId)
        if (tabBar !is BottomNavigationBar) {
            Objects.toString(tabBar)
            return
        }
        bindTabs(tabBar)
        elevation = tabBar.elevation
        val listener = tabSelectedListener
        val listeners = tabBar.tabSelectedListeners
        // The guard keeps repeated attach cycles from registering this indicator's single listener
        // object twice.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        // post defers the runnable to a later message on the UI thread, after this attach call
        // returns.
        post(DeferredAnimationRunnable(this, 0))
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the tab views; selectTab then does nothing until bindTabs runs on the next
        // attach.
        tabViews = null
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(this.path, this.paint)
    }


    /**
     * No invalidate is issued here, so the new colour shows on the next draw.
     */
    fun setIndicatorColor(color: Int) {
        this.color = color
        paint.color = color
    }

    fun setIndicatorPadding(padding: Float) {
        this.padding = padding
        // Reselects the current tab without animation so the path picks up the new padding at
        // once.
        selectTab(this.selectedIndex, false)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
