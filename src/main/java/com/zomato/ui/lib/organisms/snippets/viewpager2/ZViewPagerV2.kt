/*
 * A carousel view that inflates a layout holding a ViewPager2 and an overflow indicator, then
 * binds ViewPagerV2Data to them. setData styles the pager, picks a LoadMoreAdapter or
 * InfiniteCarouselAdapter, loads the items, jumps to a start position and sets up the indicator.
 * Auto-scroll runs on a main-looper Handler: startAutoScroll posts autoScrollRunnable, which moves
 * one page ahead and posts itself again. Attaching to a window starts auto-scroll when the data
 * enables it, and detaching stops it along with any running timed scroll. Timed scrolls go through
 * customViewPager2Methods, whose default drives a fake drag from a ValueAnimator.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator
import com.zomato.ui.lib.organisms.snippets.viewpager2.vh.BillBoardType1VH
import com.zomato.ui.lib.utils.setViewHeight
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextType68Factory
import unnamed.InfiniteCarouselAdapter
import unnamed.LoadMoreAdapter
import unnamed.V2ImageTextType67Delegate
import unnamed.ViewPagerV2Data
import unnamed.ZMultiTagStyleables
import unnamed.ZViewPagerV2Interaction
import unnamed.getColorFromData
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.toPixelsSystem

/**
 * Meets the ScrollHost contract by providing scrollHandler and autoScrollRunnable.
 */
open class ZViewPagerV2(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ViewPagerV2Data>, ScrollHost {

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    /**
     * Replaced only when setData gets a non-empty item list. Auto-scroll, onAttachedToWindow and
     * currentNormalisedPosition read it.
     */
    private var viewPagerData: ViewPagerV2Data? = null
    private var adapter: LoadMoreAdapter? = null
    private var interceptor: TouchInterceptor? = null
    private var interaction: ZViewPagerV2Interaction? = null
    /**
     * Holds the timed scroll that is running, if any. It is cancelled by a new timed scroll, by
     * setData and on detach.
     */
    private var scrollAnimator: ValueAnimator? = null

    /**
     * Runnables posted here run on the UI thread, so they can touch the pager directly.
     */
    override val scrollHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    open var customViewPager2Methods: CustomPager2Methods = object : CustomPager2Methods {
        // With no duration this is a plain setCurrentItem. With a duration it replays the distance
        // as a fake drag.
        override fun scrollToPosition(position: Int, smoothScroll: Boolean, duration: Long?) {
            if (duration == null) {
                viewPager2?.setCurrentItem(position, smoothScroll)
            } else {
                val viewPager = viewPager2
                if (viewPager != null) {
                    val interpolator = AccelerateDecelerateInterpolator()
                    val pagePx = getPxViaOrientation()
                    // Scrolls with a fake drag so that the duration and interpolator can be controlled
                    val pxToDrag = (position - viewPager.currentItem) * pagePx
                    // Listeners are removed before cancelling, so the old animator's
                    // onAnimationEnd does not run endFakeDrag.
                    scrollAnimator?.removeAllListeners()
                    scrollAnimator?.cancel()
                    scrollAnimator = ValueAnimator.ofInt(0, pxToDrag)
                    // Only the change since the last frame is dragged, so the total dragged
                    // matches pxToDrag.
                    var previousValue = 0
                    scrollAnimator?.addUpdateListener { valueAnimator ->
                        val currentValue = valueAnimator.animatedValue as Int
                        // Negated because ViewPager2's fakeDragBy moves to the next page for
                        // negative offsets in LTR horizontal layouts.
                        viewPager.fakeDragBy(-(currentValue - previousValue).toFloat())
                        previousValue = currentValue
                    }
                    scrollAnimator?.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // A fake drag must be started before any fakeDragBy call takes effect.
                            viewPager.beginFakeDrag()
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // Also runs when setData or detach cancels the animator, because
                            // cancel ends it. The pager then settles on a page.
                            viewPager.endFakeDrag()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    scrollAnimator?.interpolator = interpolator
                    scrollAnimator?.duration = duration
                    scrollAnimator?.start()
                }
            }
        }
    }

    /**
     * Stops the loop without reposting if the pager is gone. Otherwise it moves forward one page
     * and schedules the next move.
     */
    override var autoScrollRunnable: Runnable = Runnable {
        val currentItem = viewPager2?.currentItem ?: return@Runnable
        customViewPager2Methods.scrollToPosition(currentItem + 1, true, null)
        startAutoScroll(viewPagerData?.autoScrollDuration?.toLong())
    }

    /**
     * 16 dp in pixels, used for the default rounded background in setData.
     */
    private val cornerRadiusPx: Float = toPixelsSystem(16).toFloat()

    /**
     * Property initializers run before init, so the layout is inflated before init looks up the
     * indicator views.
     */
    var viewPager2: ViewPager2? = View.inflate(context, R.layout.layout_carousel_v2, this)
        .findViewById<ViewPager2>(R.id.viewPager2)

    var zViewPagerV2Type: Int

    private val pagerIndicator: ViewPager2OverflowIndicator
    private val indicatorBg: View

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ZMultiTagStyleables.ZViewPagerV2)
        // A value of 1 selects the infinite carousel behaviour. The default 0 matches BASE_TYPE.
        zViewPagerV2Type = typedArray.getInt(0, 0)
        pagerIndicator = findViewById(R.id.dotsBottomIndicator)
        indicatorBg = findViewById(R.id.dotsIndicatorBottomBg)
        typedArray.recycle()
    }

    var customPager2Methods: CustomPager2Methods
        get() = customViewPager2Methods
        set(listener) {
            customViewPager2Methods = listener
        }

    val cornerRadius: Float
        get() = cornerRadiusPx

    /**
     * For an infinite adapter with 5 real items, a stored position of 7 maps to 2.
     */
    val currentNormalisedPosition: Int
        get() = normalisePosition(viewPagerData?.currentPosition ?: 0)

    val pagerAdapter: LoadMoreAdapter?
        get() = adapter

    open val pagerInteraction: BillBoardType1VH.BillBoardInteraction?
        get() = interaction as? BillBoardType1VH.BillBoardInteraction

    /**
     * Orientation 1 is ViewPager2's vertical orientation, so the page size is the pager height.
     * Otherwise it is the width.
     */
    private fun getPxViaOrientation(): Int {
        val isVertical = viewPager2?.orientation == 1
        return if (isVertical) {
            viewPager2?.height ?: 0
        } else {
            viewPager2?.width ?: 0
        }
    }

    /**
     * Writes the computed position back into the data, so later calls to computeInitialPosition
     * see it.
     */
    private fun setInitialPosition(viewPagerV2Data: ViewPagerV2Data?) {
        val initialPosition = computeInitialPosition(viewPagerV2Data)
        viewPagerV2Data?.currentPosition = initialPosition
        customViewPager2Methods.scrollToPosition(initialPosition, false, null)
    }

    /**
     * Reads the size from viewPagerData, which setData has already set to this same object. A type
     * 1 pager with a single item gets a plain LoadMoreAdapter. The adapter is assigned before
     * setInitialPosition, so getExtraItemCount comes from the new adapter.
     */
    private fun setPagerAdapter(viewPagerV2Data: ViewPagerV2Data) {
        // Type 1 is an infinite carousel, used only when there is more than one item
        val isInfinite = zViewPagerV2Type == 1
        val size = viewPagerData?.items?.size ?: 0
        val newAdapter: LoadMoreAdapter = if (isInfinite && size > 1) {
            InfiniteCarouselAdapter(getRendererList())
        } else {
            LoadMoreAdapter(getRendererList())
        }
        adapter = newAdapter
        viewPager2?.adapter = newAdapter
        val items = viewPagerV2Data.items
        if (items != null) {
            adapter?.setItems(items)
        }
        setInitialPosition(viewPagerV2Data)
    }

    private fun setPagerBottomDotsIndicator(viewPagerV2Data: ViewPagerV2Data) {
        if (viewPager2 == null) {
            return
        }
        if (viewPagerV2Data.shouldShowBottomDotsIndicatorBg) {
            pagerIndicator.visibility = View.VISIBLE
            indicatorBg.visibility = View.VISIBLE
            val layoutData = viewPagerV2Data.layoutData
            // Only "dash" gets type 1. Any other value, including a missing config, falls back to
            // dots.
            val indicatorType = when (layoutData?.pagingConfig?.type) {
                "dash" -> 1
                "dot" -> 0
                else -> 0
            }
            pagerIndicator.setIndicatorConfig(IndicatorConfig(indicatorType))
            // Removes earlier listeners before attaching, so repeated binds do not pile callbacks
            // onto the pager.
            pagerIndicator.detachListeners()
            pagerIndicator.attachViewPager(viewPager2 as ViewPager2)
            pagerIndicator.setSelectedIndicatorColor(resolveColorData(context, layoutData?.pagingConfig?.selectedColor))
            pagerIndicator.setDefaultIndicatorColor(resolveColorData(context, layoutData?.pagingConfig?.defaultColor))
            scrollToInitialPosition(viewPagerV2Data)
        } else {
            indicatorBg.visibility = View.GONE
            pagerIndicator.visibility = View.GONE
        }
    }

    /**
     * Only changes the rounding set in setData when the override flag is true or a radius other
     * than 16 is given. Example: cornerRadius 8 gives an 8 dp corner, and the flag with no radius
     * keeps 16.
     */
    private fun setPagerConfigs(viewPagerV2Data: ViewPagerV2Data) {
        val cornerRadiusDp = viewPagerV2Data.cornerRadius
        if (viewPagerV2Data.shouldOverrideBackgroundColorData == true || (cornerRadiusDp != null && cornerRadiusDp != 16)) {
            val radius = toPixelsSystem(cornerRadiusDp ?: 16)
            val viewPager = viewPager2
            if (viewPager != null) {
                val backgroundColor = getColorFromData(context, viewPagerData?.defaultBackgroundColorData)
                setBackgroundRounded(radius, backgroundColor ?: ColorUtils.getColor(context, R.color.sushi_white), viewPager)
            }
        }
    }

    /**
     * For type 1 at position 0, this returns the adapter's extra item count, so the first real
     * item sits after the leading extras. Any other position passes through unchanged, including
     * the value setInitialPosition already stored.
     */
    fun computeInitialPosition(viewPagerV2Data: ViewPagerV2Data?): Int {
        val isInfinite = zViewPagerV2Type == 1
        val isAtStart = viewPagerV2Data != null && viewPagerV2Data.currentPosition == 0
        return if (isInfinite && isAtStart) {
            adapter?.getExtraItemCount() ?: 0
        } else {
            viewPagerV2Data?.currentPosition ?: 0
        }
    }

    fun normalisePosition(position: Int): Int {
        val infiniteAdapter = adapter as? InfiniteCarouselAdapter
        return if (infiniteAdapter != null) position % infiniteAdapter.getRealItemCount() else position
    }

    /**
     * Clears every pending callback on this handler, not just the auto-scroll runnable.
     */
    fun cancelAutoScroll() {
        scrollHandler.removeCallbacksAndMessages(null)
        scrollHandler.removeCallbacks(autoScrollRunnable)
    }

    /**
     * Cancelling first keeps only one pending post. Example: a null or 0 duration waits 2500 ms.
     */
    fun startAutoScroll(duration: Long?) {
        cancelAutoScroll()
        val delay = if (duration != null && duration > 0L) duration else 2500L
        scrollHandler.postDelayed(autoScrollRunnable, delay)
    }

    /**
     * For type 1 with 4 items and position 2, the pager jumps to 6 and then back to 2. Moving away
     * first means the second setCurrentItem is not ignored as the current item, so page callbacks
     * fire. Other types call the indicator's callback directly for the same effect.
     */
    fun scrollToInitialPosition(viewPagerV2Data: ViewPagerV2Data?) {
        val position = computeInitialPosition(viewPagerV2Data)
        if (zViewPagerV2Type == 1) {
            val size = viewPagerV2Data?.items?.size ?: 0
            viewPager2?.setCurrentItem(size + position, false)
            viewPager2?.setCurrentItem(position, false)
        } else {
            viewPager2?.setCurrentItem(position, false)
            pagerIndicator.attachedPageChangeCallback?.onPageSelected(position)
        }
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cancelAutoScroll()
        val data = viewPagerData
        // Auto-scroll restarts on every attach, but only when the bound data enables it.
        if (data != null && data.enableAutoScroll) {
            startAutoScroll(data.autoScrollDuration?.toLong())
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAutoScroll()
        scrollAnimator?.cancel()
    }

    /**
     * A registered interceptor sees each event, but false is returned, so children still receive
     * the touch.
     */
    final override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        val touchInterceptor = interceptor
        return if (touchInterceptor != null) {
            touchInterceptor.onIntercept(event)
            false
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

    fun setNestedScrolling(z: Boolean) {
        viewPager2?.isNestedScrollingEnabled = z
    }

    /**
     * ViewPager2 accepts only positive limits or its default constant. Other values throw
     * IllegalArgumentException.
     */
    fun setOffScreenPageLimit(limit: Int) {
        viewPager2?.offscreenPageLimit = limit
    }

    fun setOnInterceptTouchEvent(interceptor: TouchInterceptor) {
        this.interceptor = interceptor
    }

    fun setPageTransformer(transformer: ViewPager2.PageTransformer) {
        viewPager2?.setPageTransformer(transformer)
    }

    fun setPagerHeight(height: Int) {
        val viewPager = viewPager2
        if (viewPager != null) {
            setViewHeight(viewPager, height)
        }
    }

    fun setViewPagerOrientation(orientation: Int) {
        viewPager2?.orientation = orientation
    }

    fun setZViewPagerV2Interaction(interaction: ZViewPagerV2Interaction?) {
        this.interaction = interaction
    }

    /**
     * Null data or an empty item list leaves the previous data and adapter in place, though any
     * timed scroll is still cancelled. The order matters: the default background goes on first,
     * setPagerConfigs may then replace it, and the adapter exists before the indicator attaches.
     */
    override fun setData(data: ViewPagerV2Data?) {
        scrollAnimator?.cancel()
        if (data != null) {
            val items = data.items
            if (!items.isNullOrEmpty()) {
                viewPagerData = data
                val viewPager = viewPager2
                if (viewPager != null) {
                    val backgroundColor = getColorFromData(context, data.defaultBackgroundColorData)
                        ?: ColorUtils.getColor(context, R.color.sushi_white)
                    setBackgroundRounded(cornerRadiusPx, backgroundColor, viewPager)
                }
                setPagerConfigs(data)
                setPagerAdapter(data)
                // 0 is the horizontal orientation. It overrides any orientation set earlier
                // through setViewPagerOrientation.
                setViewPagerOrientation(0)
                setPagerBottomDotsIndicator(data)
            }
        }
    }

    /**
     * Transformers are applied in list order. Passing them in replaces any transformer set before.
     */
    fun setPageTransformer(transformers: List<ViewPager2.PageTransformer>) {
        val compositePageTransformer = CompositePageTransformer()
        for (transformer in transformers) {
            compositePageTransformer.addTransformer(transformer)
        }
        viewPager2?.setPageTransformer(compositePageTransformer)
    }

    /**
     * Each renderer gets the interaction only if it is both a BillBoardInteraction and the
     * renderer's listener type. Otherwise the renderer gets null.
     */
    open fun getRendererList(): ArrayList<Any> {
        val rendererList = ArrayList<Any>()
        rendererList.add(ImageTextType68Factory(pagerInteraction as? V2ImageTextSnippetType68.Listener))
        rendererList.add(V2ImageTextType67Delegate(pagerInteraction as? V2ImageTextSnippetType67.Callback))
        return rendererList
    }

    interface CustomPager2Methods {
        fun scrollToPosition(position: Int, smoothScroll: Boolean, duration: Long?)
    }

    /**
     * Only observes events. Whether the touch is intercepted is decided by onInterceptTouchEvent.
     */
    interface TouchInterceptor {
        fun onIntercept(motionEvent: MotionEvent?)
    }

    companion object {
        const val BASE_TYPE: Int = 0
    }
}
