/*
 * Draws a row of page indicators for a ViewPager2, with dots, dashes or long dashes picked by an
 * integer type, and shifts which slots are drawn as pages change. attachViewPager sets count, and
 * the count setter builds an IndicatorManager that holds a state for each slot, along with one
 * size animator per page. The registered page-change callback passes each selection to
 * updateForPageChange. That method steps the manager, then either snaps each slot's size or
 * animates it. The manager calls back through scrollToTarget to move targetScrollPosition, and
 * onDraw hands every slot in the manager's drawing range to the current BaseIndicatorProvider.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.overflowindicator.BaseIndicatorProvider
import com.zomato.ui.atomiclib.data.overflowindicator.CustomPagerIndicatorTypeProvider
import com.zomato.ui.atomiclib.data.overflowindicator.DashIndicatorProvider
import com.zomato.ui.atomiclib.data.overflowindicator.DashLongIndicatorProvider
import com.zomato.ui.atomiclib.data.overflowindicator.DotIndicatorProvider
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorManager
import com.zomato.ui.atomiclib.data.overflowindicator.defaultSelectedColor
import com.zomato.ui.atomiclib.data.overflowindicator.defaultUnSelectedColor
import com.zomato.ui.atomiclib.data.overflowindicator.indicatorDefaultSpacing
import com.zomato.ui.atomiclib.data.overflowindicator.indicatorStateSizeMap
import kotlin.math.abs
import kotlin.math.min
import unnamed.IndicatorAnimatorUpdateListener2
import unnamed.TargetScrollAnimatorListener
import unnamed.ZMultiTagStyleables

/**
 * Implements TargetScrollListener so the IndicatorManager built in the count setter can move the
 * draw offset through scrollToTarget.
 */
class ViewPager2OverflowIndicator @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet?,
    defStyle: Int = 0
) : View(context, attrs, defStyle), IndicatorManager.TargetScrollListener {

    var spacing = 0

    private lateinit var indicatorProvider: BaseIndicatorProvider

    /**
     * Caps how many slots onMeasure makes room for, and is passed to every IndicatorManager.
     */
    private var maxVisibleCount = 6
    /**
     * Int.MIN_VALUE marks an attribute as not set, and applyAttributes then falls back to the
     * provider's defaults.
     */
    private var spacingAttr = Int.MIN_VALUE
    var spacingColor = Int.MIN_VALUE
    private var unselectedColor = Int.MIN_VALUE
    private var selectedColor = Int.MIN_VALUE
    private var indicatorManager: IndicatorManager? = null
    private var indicatorType: Int = 0
    /**
     * Current pixel size of each page's indicator, indexed by page. Jumps write it directly and
     * smooth moves animate it, and onDraw reads it.
     */
    var indicatorSizes = IntArray(0)
    private var indicatorStateSizeMap: Map<Int, Int> = mapOf()
    /**
     * Holds one animator per page, so a new page change cancels only that slot's running
     * animation.
     */
    private var sizeAnimators: Array<ValueAnimator> = arrayOf()
    private var scrollAnimator: ValueAnimator? = null
    var attachedPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        private set
    /**
     * Padding above and below the row, used by onMeasure for the height and by the provider to
     * find the vertical centre; it is larger when spacingColor is set.
     */
    private val edgePadding: Int
    /**
     * Offset handed to the provider on every draw; scrollToTarget sets it either at once or
     * through an animator.
     */
    var targetScrollPosition: Int = 0

    var viewPager: ViewPager2? = null
    var recyclerView: RecyclerView? = null
    var recyclerScrollListener: RecyclerView.OnScrollListener? = null

    // When set, the adapter may supply a custom indicator type for each page
    private var useCustomIndicatorType: Boolean = true

    var count = 0
        set(value) {
            // With zero or one page the view hides and returns before storing the value, so the
            // earlier count, manager and sizes are left unchanged.
            if (value <= 1) {
                visibility = GONE
                return
            } else {
                visibility = VISIBLE
            }

            field = value
            // A new manager replaces any earlier one on every accepted count. It captures
            // indicatorMaxSize and spacing as they are now, so applyAttributes must already have
            // run.
            indicatorManager =
                IndicatorManager(
                    value,
                    indicatorMaxSize,
                    spacing,
                    indicatorStateSizeMap,
                    this,
                    maxVisibleCount
                )
            indicatorSizes = IntArray(value)
            // Seeds every size from the fresh manager's states, so the first draw needs no
            // animation.
            indicatorManager?.indicatorStateArray?.forEachIndexed { index, currentState ->
                val newSize = indicatorManager?.indicatorSizeFor(currentState) ?: 0
                indicatorSizes.set(index, newSize)
            }
            sizeAnimators = Array(value) {
                ValueAnimator()
            }
            invalidate()
        }

    /**
     * Read through the provider each time, so it follows a provider swapped in by
     * setIndicatorConfig.
     */
    private val indicatorMaxSize: Int
        get() = indicatorProvider.getIndicatorMaxSize()

    init {
        val a: TypedArray = context.obtainStyledAttributes(attrs, ZMultiTagStyleables.overflowIndicatorAttrs)
        indicatorType = a.getInt(11, 0)
        // The provider must exist before applyAttributes, which reads its size map, default
        // spacing and colour setters.
        indicatorProvider = createIndicatorProvider()
        spacingAttr = a.getDimensionPixelSize(10, Int.MIN_VALUE)
        unselectedColor = a.getColor(2, Int.MIN_VALUE)
        selectedColor = a.getColor(4, Int.MIN_VALUE)
        maxVisibleCount = a.getColor(12, 6)
        spacingColor = a.getColor(1, Int.MIN_VALUE)
        useCustomIndicatorType = a.getBoolean(0, true)
        applyAttributes(a)
        edgePadding =
            if (spacingColor != Int.MIN_VALUE) {
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between)
            } else {
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            }
        a.recycle()
    }

    fun setDefaultIndicatorColor(color: Int?) {
        // Both null and Int.MIN_VALUE mean no colour, and the provider keeps its current one.
        if (color == null || color == Int.MIN_VALUE) {
            return
        } else {
            indicatorProvider.setUnselectedStateColor(color)
            invalidate()
        }
    }

    fun setSelectedIndicatorColor(color: Int?) {
        if (color == null || color == Int.MIN_VALUE) {
            return
        } else {
            indicatorProvider.setSelectedStateColor(color)
            invalidate()
        }
    }

    fun setIndicatorConfig(indicatorConfig: IndicatorConfig) {
        indicatorType = indicatorConfig.type
        // The new provider only gets colours from XML or the defaults, so colours passed earlier
        // to the setter methods are not carried over. The existing IndicatorManager keeps the max
        // size and spacing it was built with until count is set again.
        indicatorProvider = createIndicatorProvider(indicatorConfig)
        val a: TypedArray = context.obtainStyledAttributes(attrs, ZMultiTagStyleables.overflowIndicatorAttrs)
        applyAttributes(a)
        a.recycle()
        // Moves the scroll target back to position 0 for the new provider.
        scrollToTarget(0)
        invalidate()
    }

    fun createIndicatorProvider(
        config: IndicatorConfig? = null
    ): BaseIndicatorProvider {
        // Type 1 gives dashes, and type 2 gives long dashes with the config's auto-scroll time
        // (null when there is no config). Any other value, including the default 0, gives dots.
        return when (indicatorType) {
            1 -> {
                DashIndicatorProvider()
            }
            2 -> {
                DashLongIndicatorProvider(this, config?.autoScrollTime)
            }
            else -> {
                DotIndicatorProvider()
            }
        }
    }

    fun applyAttributes(a: TypedArray) {
        // spacing and the max size both come from the current provider, so this must run again
        // after every provider swap.
        indicatorStateSizeMap = indicatorProvider.indicatorStateSizeMap
        spacing =
            if (spacingAttr == Int.MIN_VALUE) {
                indicatorProvider.indicatorDefaultSpacing
            } else {
                spacingAttr
            }

        indicatorProvider.apply {
            setUnselectedStateColor(
                if (unselectedColor == Int.MIN_VALUE) {
                    defaultUnSelectedColor
                } else {
                    unselectedColor
                }
            )
            setSelectedStateColor(
                if (selectedColor == Int.MIN_VALUE) {
                    defaultSelectedColor
                } else {
                    selectedColor
                }
            )
            // The largest state size becomes the slot width: map values 4, 6 and 8 give 8, and an
            // empty map gives 0.
            setIndicatorMaxSize(
                indicatorStateSizeMap.values.maxOrNull() ?: 0)
        }
    }

    fun detachListeners() {
        // Only listeners this view holds are removed; the references are kept so
        // onAttachedToWindow can add them back.
        attachedPageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }

        recyclerScrollListener?.let {
            recyclerView?.removeOnScrollListener(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first stops a repeated attach from registering the same callback or scroll
        // listener twice.
        detachListeners()
        attachedPageChangeCallback?.let { viewPager?.registerOnPageChangeCallback(it) }
        recyclerScrollListener?.let {
            recyclerView?.addOnScrollListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachListeners()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = spacing

        // Without a manager, count has never been accepted and is still 0, so the fallback range
        // is empty.
        val drawingRange = indicatorManager?.drawingRange ?: Pair(0, count)

        // Slots before the range still take up width, so drawing starts after them. With first 2,
        // max size 8 and spacing 4, left is 4 + 2*12 = 28.
        left += drawingRange.first * (indicatorMaxSize + spacing)
        val centerY = indicatorProvider.getShapeCy(edgePadding)

        for (index in drawingRange.first until drawingRange.second) {
            val currentState = indicatorManager?.indicatorStateArray?.get(index)

            // When enabled, an adapter implementing CustomPagerIndicatorTypeProvider picks each
            // page's shape: type 1 draws the play shape, and other values or other adapters draw
            // the normal shape.
            if(useCustomIndicatorType) {
                val customIndicatorType = (viewPager?.adapter as? CustomPagerIndicatorTypeProvider)?.let {
                    it.getCustomIndicatorType(index)
                } ?: 0

                when (customIndicatorType) {
                    1 -> {
                        indicatorProvider.drawPlayShape(
                            canvas,
                            left.toFloat(),
                            centerY,
                            targetScrollPosition,
                            currentState,
                            indicatorSizes[index]
                        )
                    }
                    else -> indicatorProvider.drawShape(
                        canvas,
                        left.toFloat(),
                        centerY,
                        targetScrollPosition,
                        currentState,
                        indicatorSizes[index]
                    )
                }
            } else {
                indicatorProvider.drawShape(
                    canvas,
                    left.toFloat(),
                    centerY,
                    targetScrollPosition,
                    currentState,
                    indicatorSizes[index]
                )
            }

            // Each slot advances by the largest size rather than its own, so shrinking indicators
            // keep fixed positions.
            left += indicatorMaxSize + spacing
        }
    }

    /**
     * Every read builds a new callback with its own lastPosition starting at 0; attachViewPager
     * reads it once and keeps that instance for unregistering.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback
        get() {
            return object : ViewPager2.OnPageChangeCallback() {
                var lastPosition = 0

                override fun onPageSelected(position: Int) {
                    // A move of more than one page counts as a jump. For example, 2 to 5 steps the
                    // manager three times, then snaps the sizes instead of animating.
                    val isContinuous = abs(lastPosition - position) <= 1
                    updateForPageChange(lastPosition, position, isContinuous)
                    lastPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            }
        }

    fun attachViewPager(viewPager: ViewPager2) {
        // Unregisters from the previous pager before switching, so old pages stop driving this
        // view.
        attachedPageChangeCallback?.let { this.viewPager?.unregisterOnPageChangeCallback(it) }
        this.viewPager = viewPager
        // The count setter rebuilds the manager, and an adapter with 0 or 1 item (or no adapter)
        // hides the view.
        count = viewPager.adapter?.itemCount ?: 0
        val callback = pageChangeCallback
        viewPager.registerOnPageChangeCallback(callback)
        attachedPageChangeCallback = callback
        if (spacingColor != Int.MIN_VALUE) {
            // Deferred with post, so the pager's first child is looked up after the current
            // message is handled.
            post {
                (this.viewPager?.getChildAt(0)?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = spacingColor
            }
        }
        scrollToTarget(0)
    }

    fun updateForPageChange(
        currentPosition: Int,
        targetPosition: Int,
        isContinuous: Boolean
    ) {
        // Steps the manager once per page moved, in the direction of the change; going from 4 to 2
        // calls goToPrevious twice.
        val move = abs(targetPosition - currentPosition)
        (0 until move).forEach {
            if (currentPosition < targetPosition) {
                indicatorManager?.goToNext(isContinuous)
            } else {
                indicatorManager?.goToPrevious(isContinuous)
            }
        }
        if (!isContinuous) {
            // directly update the size since scroll to this position was not smooth
            indicatorManager?.indicatorStateArray?.forEachIndexed { index, currentState ->
                val newSize = indicatorManager?.indicatorSizeFor(currentState) ?: 0
                indicatorSizes.set(index, newSize)
            }
            invalidate()
        } else {
            // Create and animate the size transitions if the scroll was smooth
            indicatorManager?.let { manager ->
                manager.drawingRange.run {
                    (first until second).forEach {
                        // Cancelling first stops an older animation from writing the same slot
                        // after the new one starts.
                        sizeAnimators[it].cancel()
                        sizeAnimators[it] = ValueAnimator.ofInt(
                            indicatorSizes[it],
                            manager.indicatorSizeFor(manager.indicatorStateArray[it])
                        ).apply {
                            duration = 200L
                            interpolator = DECELERATE_INTERPOLATOR
                            addUpdateListener(IndicatorAnimatorUpdateListener2(it, this@ViewPager2OverflowIndicator))
                        }
                        sizeAnimators[it].start()
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the measure specs. With count 10, maxVisibleCount 6, max size 8 and spacing 4,
        // the width is 6*12 + 4 = 76, and the height is 8 plus twice edgePadding.
        val dotsWidth = min(count, maxVisibleCount) * (indicatorMaxSize + spacing) + spacing
        val dotHeight = indicatorMaxSize + 2 * edgePadding
        setMeasuredDimension(dotsWidth, dotHeight)
    }

    override fun scrollToTarget(targetPosition: Int, animate: Boolean) {
        // Any running scroll animation is cancelled, so only the newest target is applied.
        scrollAnimator?.cancel()
        if (animate) {
            scrollAnimator = ValueAnimator.ofInt(targetScrollPosition, targetPosition).apply {
                duration = 200L
                interpolator = DECELERATE_INTERPOLATOR
                addUpdateListener(TargetScrollAnimatorListener(this@ViewPager2OverflowIndicator))
                start()
            }
        } else {
            // Without animation the offset changes with no invalidate here, so it shows on the
            // next draw.
            this.targetScrollPosition = targetPosition
        }
    }

    companion object {
        private val DECELERATE_INTERPOLATOR = DecelerateInterpolator()
    }
}
