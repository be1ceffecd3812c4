/*
 * Draws a page indicator that follows a ViewPager's selected page and animates the selected item
 * by feeding a 0-to-1 completion value to its provider on every frame. setCount records the count,
 * hides the view for one page or fewer, and otherwise rebuilds the size and animator arrays and a
 * fresh indicator manager. Each page selection moves the manager's states through
 * updateStateToPosition, then either snaps every size at once or runs animateIndicators. attachTo
 * registers a page listener and an adapter listener and keeps both in fields, which are re-added
 * on attach to the window and removed on detach. When the adapter changes, the page listener is
 * replaced.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.core.view.doOnPreDraw
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calvizo.storeob.R
import kotlin.math.abs
import kotlin.math.min
import unnamed.IconFontStyleable
import unnamed.dpToPxSystem
import unnamed.setBackgroundRounded

class AnimatedDotDashPagerIndicator @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OverflowPagerIndicatorV2(context, attrs, defStyleAttr) {

    /**
     * Keeps the raw count even when it is 0 or 1 and the view is hidden; getCount reports this
     * value.
     */
    private var dashCount: Int = 0

    override fun getCount(): Int = dashCount

    override fun setCount(count: Int) {
            val value = count
            dashCount = value
            // With one page or none the method returns before the arrays and manager are rebuilt,
            // so the previous indicatorManager stays in place.
            if (value <= 1) {
                visibility = GONE
                return
            } else {
                visibility = VISIBLE
            }
            indicatorSizes = IntArray(value)
            indicatorAnimators = Array(value) { ValueAnimator() }
            val indicatorManager = AnimatedDotDashIndicatorManager(
                value,
                indicatorProvider.indicatorMaxSize,
                indicatorSpacing,
                indicatorSizeMap,
                this@AnimatedDotDashPagerIndicator,
                maxIndicatorShownCount
            )
            // With a count up to the cap, every index after 0 gets state 3; above the cap, only
            // indices from the cap onward do. For example, count 4 under the default cap of 500
            // sets indices 1 to 3.
            if (value <= maxIndicatorShownCount) {
                for (i in 1 until value) {
                    indicatorManager.indicatorStateArray[i] = 3
                }
            } else {
                for (i in maxIndicatorShownCount until value) {
                    indicatorManager.indicatorStateArray[i] = 3
                }
            }
            this.indicatorManager = indicatorManager
            invalidate()
    }
    private var indicatorType = 4
    /**
     * Default cap on shown indicators; onMeasure and setCount both read it.
     */
    override var maxIndicatorShownCount: Int = 500

    init {
        // Lets the view's own onDraw run.
        setWillNotDraw(false)
        indicatorType = 4
        indicatorProvider = AnimatedDotDashIndicatorProvider()
    }

    override fun getPageChangeListenerForIndicator(): ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            // The getter builds a new listener on every read, each with its own selectedPage
            // starting at the first page.
            private var selectedPage = 0
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // A non-null answer from the provider decides; otherwise only moves of at most one
                // page animate. For example, going from page 2 to page 5 (distance 3) snaps the
                // sizes instead of animating.
                val shouldAnimate = (indicatorProvider.shouldAnimateAlways())?:(abs(selectedPage - position) <= 1)
                updateStateToPosition(selectedPage, position, shouldAnimate)
                if (!shouldAnimate) {
                    // Jump straight to the final sizes without animating
                    indicatorManager?.let { manager ->
                        manager.indicatorStateArray.forEachIndexed { index, state ->
                            indicatorSizes[index] = manager.indicatorSizeFor(state)
                        }
                    }
                    invalidate()
                }
                else animateIndicators()
                // Stored after use, so the next selection measures its distance from this page.
                selectedPage = position
            }
            override fun onPageScrollStateChanged(state: Int) {}
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clears the listeners and then re-adds the ones saved by attachTo, which
        // onDetachedFromWindow removes.
        removeViewPagerListeners()
        pageChangeListener?.let { viewPager?.addOnPageChangeListener(it) }
        adapterChangeListener?.let { viewPager?.addOnAdapterChangeListener(it) }
        rvScrollListener?.let { mRecyclerView?.addOnScrollListener(it) }
    }

    override fun attachTo(viewPager: ViewPager) {
        this.viewPager = viewPager
        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        val newPageChangeListener = getPageChangeListenerForIndicator()
        viewPager.addOnPageChangeListener(newPageChangeListener)
        pageChangeListener = newPageChangeListener

        // Remove the previous adapter change listener, if any.
        adapterChangeListener?.let { viewPager.removeOnAdapterChangeListener(it) }
        val newAdapterChangeListener = AdapterChangeListener()
        viewPager.addOnAdapterChangeListener(newAdapterChangeListener)
        adapterChangeListener = newAdapterChangeListener

        // Apply the rounded background once the height is known
        if (bgColor != Int.MIN_VALUE) doOnPreDraw {
            val defaultCornerRadius = resources.getDimension(R.dimen.sushi_corner_radius_large)
            val requiredRadius = (height / 2).toFloat()
            val radius = if (requiredRadius > 0) requiredRadius else defaultCornerRadius
            setBackgroundRounded(radius, bgColor, this@AnimatedDotDashPagerIndicator)
        }

        // Scroll the indicators to the first position
        scrollToTarget(0)
    }

    /**
     * Replaces the page listener whenever the ViewPager's adapter changes.
     */
    inner class AdapterChangeListener : ViewPager.OnAdapterChangeListener {
        override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
            // A fresh listener is made so selectedPage restarts from the first page.
            pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
            val newListener = getPageChangeListenerForIndicator()
            viewPager.addOnPageChangeListener(newListener)
            pageChangeListener = newListener
        }
    }

    override fun animateIndicators() {
        // Does nothing while no manager exists, that is, before setCount has built one.
        val drawingRange = indicatorManager?.drawingRange ?: return
        val start = drawingRange.component1()
        val end = drawingRange.component2()
        indicatorManager?.let { manager ->
            manager.indicatorStateArray.forEachIndexed { index, state ->
                indicatorSizes[index] = manager.indicatorSizeFor(state)
            }
        }
        // The end of the range is exclusive. Only the selected index inside it gets an animator;
        // its old one is cancelled first, so frames from two animators never overlap.
        for (i in start until end) {
            if (i == indicatorManager?.selectedIndex) {
                indicatorAnimators[i].cancel()
                indicatorAnimators[i] = ValueAnimator.ofFloat(0f, 1f).apply {
                    // The provider's duration, or 2000 ms if it is not an
                    // AnimatedDotDashIndicatorProvider, plus 1000 ms. A 2000 ms value therefore
                    // runs for 3000 ms.
                    duration = ((indicatorProvider as?AnimatedDotDashIndicatorProvider)?.animationDurationMillis?:2000) + 1000
                    addUpdateListener { animation ->
                        (animation.animatedValue as? Float)?.let { value ->
                            (indicatorProvider as? AnimatedDotDashIndicatorProvider)?.setCompletionPercentage(value)
                            invalidate()
                        }
                    }
                    start()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeViewPagerListeners()
    }

    /**
     * Swaps in a fresh provider whose helper fixes spacing and animation, then reads the styled
     * attributes again through processIndicatorType.
     */
    override fun setIndicatorConfig(indicatorConfig: IndicatorConfig) {
        indicatorType = 4
        indicatorProvider = AnimatedDotDashIndicatorProvider()
        (indicatorProvider as? AnimatedDotDashIndicatorProvider)?.indicatorConfigHelper = object : IndicatorConfigHelper {
            override fun getIndicatorBetweenSpacing(index: Int): Int {
                // The gap after the selected item is twice the max size less 3dp when the selected
                // state animates, otherwise less 14dp. The item before the selected one gets the
                // max size less 1dp or 2dp, and every other item gets the max size less 2dp.
                return if (index == indicatorManager?.selectedIndex) {
                    if((indicatorProvider as? AnimatedDotDashIndicatorProvider)?.shouldAnimateSelectedState?:false) indicatorProvider.indicatorMaxSize * 2 - dpToPxSystem(3f)
                    else indicatorProvider.indicatorMaxSize * 2 - dpToPxSystem(14f)
                } else if (index == (indicatorManager?.selectedIndex ?: 0) -1) {
                    if((indicatorProvider as? AnimatedDotDashIndicatorProvider)?.shouldAnimateSelectedState?:false) indicatorProvider.indicatorMaxSize - dpToPxSystem(1f)
                    else indicatorProvider.indicatorMaxSize - dpToPxSystem(2f)
                } else {
                    indicatorProvider.indicatorMaxSize - dpToPxSystem(2f)
                }
            }

            override fun shouldAnimateAlways(): Boolean? {
                // Always returning true makes every page change animate, whatever the distance.
                return true
            }
        }
        val typedArray = context.obtainStyledAttributes(attrs, IconFontStyleable.styleableAttrs)
        processIndicatorType(typedArray)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Room for the capped count plus one extra slot. For example, count 3, size 10 and spacing
        // 4 give 4 × 14 + 4 = 60px, plus 24dp of padding; the height comes from getWidgetHeight.
        val indicatorCount = min(getCount(), maxIndicatorShownCount) + 1
        val averageSize = (indicatorProvider.indicatorMaxSize + indicatorSpacing) * indicatorCount + indicatorSpacing
        val measuredWidth = averageSize + dpToPxSystem(24f)
        setMeasuredDimension(measuredWidth, getWidgetHeight())
    }

}
