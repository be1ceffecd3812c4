/*
 * A ViewPager that, when built, uses reflection to replace its private scroller with a
 * SlowScroller made from ViewPager's own static interpolator. After that, setScrollDurationFactor
 * scales how long page-change scrolls take.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager
import unnamed.SlowScroller

class ViewPagerCustomDuration(
    context: Context?,
    attrs: AttributeSet?
) : ViewPager(context!!, attrs) {

    var scroller: SlowScroller? = null

    init {
        // Swaps ViewPager's internal scroller for one whose scroll duration can be scaled
        try {
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val mInterpolator =
                ViewPager::class.java.getDeclaredField("sInterpolator")
            mInterpolator.isAccessible = true

            // The interpolator field is static, so it is read with a null receiver.
            scroller = SlowScroller(
                this.context, mInterpolator[null]
                        as Interpolator
            )
            mScroller[this] = scroller
        } catch (e: Exception) {
        }
    }

    /**
     * This needs the swap in init to have succeeded, because a scroller still null makes the !!
     * throw.
     */
    fun setScrollDurationFactor(multiplier: Double) {
        scroller!!.scrollMultiplier = multiplier
    }
}
