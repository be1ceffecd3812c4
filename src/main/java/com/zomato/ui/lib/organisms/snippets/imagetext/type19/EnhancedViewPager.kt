/*
 * Adds optional endless paging, a settable scroll duration and wrap-content height to ViewPager.
 * When infiniteLoopEnabled is true and the adapter has at least two pages, setCurrentItem shifts
 * the requested index by offsetAmount toward the middle of the page range. getCurrentItem then
 * folds the raw page back to an item index using modulo the ImageTextPagerAdapter item count.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import unnamed.EventLoggerUtils
import unnamed.FixedDurationScroller

class EnhancedViewPager(
    ctx: Context,
    attrs: AttributeSet?
) : ViewPager(ctx, attrs) {

    // don't loop by default
    var infiniteLoopEnabled = false

    /**
     * Start page for looping. It is half the adapter count plus half the item count, rounded down
     * to a multiple of the item count so that it maps to item 0. Example: 20 pages and 3 items
     * give 10+1=11, minus 11%3=2, which is 9. With fewer than two pages it returns the page count.
     */
    private val offsetAmount: Int
        get() {
            val pagerAdapter = adapter
            if (pagerAdapter == null || pagerAdapter.count < 2) {
                return pagerAdapter?.count ?: 0
            }
            val achAdapter = adapter as? ImageTextPagerAdapter
            return if (achAdapter != null) {
                val itemCount = achAdapter.items.size
                val pageOffset = (adapter?.count?.div(2) ?: 1) + itemCount / 2
                pageOffset - pageOffset % itemCount
            } else {
                adapter?.count ?: 0
            }
        }

    /**
     * Calls the super method directly, so offsetAmount is not added here, unlike in the
     * two-argument override.
     */
    fun setCurrentItemLooped(item: Int) {
        if (isLoopDisabled()) {
            super.setCurrentItem(item, true)
        } else {
            super.setCurrentItem(item % (adapter?.count ?: 1), true)
        }
    }

    /**
     * Elvis binds tighter than the comparison, so looping is off when the flag is false or when
     * there are fewer than two pages.
     */
    fun isLoopDisabled(): Boolean {
        return !infiniteLoopEnabled || adapter?.count ?: 0 < 2
    }

    override fun getCurrentItem(): Int {
        val current = if (isLoopDisabled()) super.getCurrentItem() else null
        return current ?: (adapter as? ImageTextPagerAdapter?)?.let {
            if (infiniteLoopEnabled) super.getCurrentItem() % it.items.size else null
        } ?: super.getCurrentItem()
    }

    override fun setCurrentItem(item: Int) {
        setCurrentItem(item, false)
    }

    /**
     * Uses reflection to replace a private ViewPager field with a FixedDurationScroller. Any
     * exception is printed and passed to the logger, and the assignment is the last step, so a
     * failure leaves the field unchanged.
     */
    fun setCustomScrollDuration(duration: Int) {
        try {
            // Swap the pager's private scroller for one with a fixed duration
            val mScroller = ViewPager::class.java.getDeclaredField("v")
            mScroller.isAccessible = true
            val scroller = FixedDurationScroller(context, duration)
            mScroller[this] = scroller
        } catch (e: Exception) {
            e.printStackTrace()
            EventLoggerUtils.logger?.onError(e)
        }
    }

    /**
     * Example with 20 pages and 3 items: position 2 becomes 2%20+9=11, and getCurrentItem reads
     * 11%3=2 back.
     */
    override fun setCurrentItem(position: Int, smoothScroll: Boolean) {
        if (isLoopDisabled()) {
            super.setCurrentItem(position, smoothScroll)
        } else {
            val pageNumber = position % (adapter?.count ?: 1) + offsetAmount
            super.setCurrentItem(pageNumber, smoothScroll)
        }
    }

    /**
     * Passes the event on only when the current item is past 0 or the pager has children.
     * Otherwise it returns false and takes no touch.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (this.currentItem > 0 || childCount > 0) super.onInterceptTouchEvent(event)
        else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.currentItem > 0 || childCount > 0) super.onTouchEvent(event)
        else false
    }

    /**
     * For AT_MOST or UNSPECIFIED height, it measures once so the children exist, then measures
     * each child with unlimited height. The pager is fixed to the tallest child: children of 120
     * and 200 px give EXACTLY 200.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpecX = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpecX) === MeasureSpec.AT_MOST ||
            MeasureSpec.getMode(heightMeasureSpecX) === MeasureSpec.UNSPECIFIED
        ) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpecX)
            val childCount = childCount
            var maxChildHeight = 0
            for (i in 0 until childCount) {
                val childView: View = getChildAt(i)
                childView.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val height = childView.measuredHeight
                if (height > maxChildHeight) maxChildHeight = height
            }
            heightMeasureSpecX = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpecX)
    }
}
