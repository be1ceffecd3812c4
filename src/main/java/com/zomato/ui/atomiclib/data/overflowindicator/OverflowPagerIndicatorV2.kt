/*
 * Draws a row of page indicators for a ViewPager or a snapping RecyclerView, showing at most a
 * window of them and shifting that window as the selection moves. Styled attributes read in init
 * choose an IndicatorProvider, which draws each shape and supplies sizes, colors and heights.
 * setCount builds an IndicatorManager that holds per-index states, the selected index and the
 * drawing range, with this view as its TargetScrollListener. Page and scroll listeners step the
 * manager through updateStateToPosition and then either snap indicatorSizes to the new targets or
 * animate them there. onDraw reads those sizes, the range and scrollAmount, and listeners are
 * removed on detach and added back on attach.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.calvizo.storeob.R

import kotlin.math.abs

import unnamed.IconFontStyleable
import unnamed.setBackgroundRounded

open class OverflowPagerIndicatorV2 @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), IndicatorManager.TargetScrollListener {

    /**
     * Last snapped RecyclerView position seen by the scroll listener; it stays null until the
     * first snap, so the first scroll event only records a position.
     */
    private var rvCurrentPosition: Int? = null
    var mRecyclerView: RecyclerView?=null
    var viewPager: ViewPager? = null
    /**
     * Only setCount writes this, and only for values above 1, so asking for 0 or 1 pages hides the
     * view but keeps the previous count.
     */
    private var count: Int = 0
    /**
     * Size for each indicator state, taken from the provider; its largest value becomes the
     * provider's indicatorMaxSize.
     */
    var indicatorSizeMap: Map<Int, Int> = emptyMap()
    var indicatorManager: IndicatorManager? = null
    /**
     * Size each index is drawn at right now, moved toward the manager's target size; setCount
     * makes its length equal to count.
     */
    var indicatorSizes = intArrayOf()
    /**
     * One animator per index, so each indicator's size tween can be cancelled on its own when a
     * newer move arrives.
     */
    var indicatorAnimators: Array<ValueAnimator> = emptyArray()
    open var maxIndicatorShownCount: Int = DEFAULT_MAX_INDICATOR_COUNT
    /**
     * Int.MIN_VALUE means "not set" here and in the FromXml fields; while bgColor keeps it, no
     * rounded background is applied and the other vertical padding dimension is used.
     */
    var bgColor: Int = Int.MIN_VALUE
    private var indicatorSpacingFromXml: Int = Int.MIN_VALUE
    private var indicatorUnselectedColorFromXml: Int = Int.MIN_VALUE
    private var indicatorSelectedColorFromXml: Int = Int.MIN_VALUE
    private var indicatorSelectedStateBorderColorFromXml: Int = Int.MIN_VALUE
    /**
     * When true, onDraw asks the ViewPager adapter for a custom type for each index.
     */
    private var customIndicatorEnabled: Boolean = true

    var indicatorSpacing: Int = 0
    private var indicatorType: Int = 0
    var indicatorProvider: IndicatorProvider
    private var scrollAnimator: ValueAnimator? = null
    /**
     * Horizontal offset passed to every draw call; scrollToTarget either sets it directly or
     * animates it.
     */
    private var scrollAmount: Int = 0
    var verticalPadding: Int = 0

    var rvScrollListener: RecyclerView.OnScrollListener? = null
    var adapterChangeListener: ViewPager.OnAdapterChangeListener? = null
    var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Type 1 gives dashes, 2 long dashes using the config's autoScrollTime, 4 animated dot-dashes,
     * and any other value, including 0 and 3, dots; the config is only read for type 2.
     */
    private fun getIndicatorProvider(config: IndicatorConfig? = null): IndicatorProvider {
        return when (indicatorType) {
            1 -> DashIndicatorProvider()

            2 -> DashLongIndicatorProvider(this, config?.autoScrollTime)

            4 -> AnimatedDotDashIndicatorProvider()

            else -> DotIndicatorProvider()
        }
    }

    init {

        // The order below matters: indicatorType must be read before the provider is built,
        // extractFromXml must fill the FromXml fields before processIndicatorType copies them onto
        // that provider, and the array is recycled only after both.
        val array = context.obtainStyledAttributes(
            attrs,
            IconFontStyleable.pagerIndicatorAttrs
        )

        indicatorType = array.getInt(11, 0)
        indicatorProvider = getIndicatorProvider(null)

        extractFromXml(array)
        processIndicatorType(array)

        // The padding chosen depends only on whether XML gave a background color; it later feeds
        // getShapeCy and the widget height.
        verticalPadding = resources.getDimensionPixelOffset(
            if (bgColor != Int.MIN_VALUE) {
                R.dimen.sushi_spacing_between
            } else {
                R.dimen.sushi_spacing_femto
            }
        )
        array.recycle()
    }

    // Reads the indicator attributes by their index in the styleable array
    fun extractFromXml(ta: TypedArray) {
        // Any missing attribute leaves Int.MIN_VALUE, so initialiseDataSet falls back to the
        // provider's own defaults for it.
        indicatorSpacingFromXml =
            ta.getDimensionPixelSize(10, Int.MIN_VALUE)

        indicatorUnselectedColorFromXml =
            ta.getColor(2, Int.MIN_VALUE)

        indicatorSelectedColorFromXml =
            ta.getColor(4, Int.MIN_VALUE)

        indicatorSelectedStateBorderColorFromXml =
            ta.getColor(5, Int.MIN_VALUE)

        maxIndicatorShownCount =
            ta.getColor(12, DEFAULT_MAX_INDICATOR_COUNT)

        bgColor =
            ta.getColor(1, Int.MIN_VALUE)

        // A missing boolean leaves custom indicator types enabled.
        customIndicatorEnabled =
            ta.getBoolean(0, true)
    }

    /**
     * Copies the XML overrides onto the current provider, using the provider's defaults where a
     * field holds the sentinel; it has to run again whenever the provider is replaced, which
     * setIndicatorConfig does.
     */
    private fun initialiseDataSet() {
        indicatorSizeMap = indicatorProvider.indicatorStateSizeMap
        indicatorSpacing =
            if (indicatorSpacingFromXml == Int.MIN_VALUE)
                indicatorProvider.indicatorDefaultSpacing
            else
                indicatorSpacingFromXml

        indicatorProvider.unselectedStateColor =
            if (indicatorUnselectedColorFromXml == Int.MIN_VALUE)
                indicatorProvider.defaultUnSelectedColor
            else
                indicatorUnselectedColorFromXml

        indicatorProvider.selectedStateColor =
            if (indicatorSelectedColorFromXml == Int.MIN_VALUE)
                indicatorProvider.defaultSelectedColor
            else
                indicatorSelectedColorFromXml

        indicatorProvider.selectedStateBorderColor =
            if (indicatorSelectedStateBorderColorFromXml == Int.MIN_VALUE)
                indicatorProvider.selectedStateBorderColor
            else
                indicatorSelectedStateBorderColorFromXml
    }

    fun processIndicatorType(ta: TypedArray) {
        initialiseDataSet()
        // The largest state size sets every slot's width. For example, sizes {8, 12} give 12, and
        // an empty map gives 0, so each slot is only as wide as the spacing.
        indicatorProvider.indicatorMaxSize =
            indicatorSizeMap.values.maxOrNull() ?: 0
    }

    /**
     * Any running scroll tween is cancelled first so two animators never write scrollAmount at
     * once. With z true it tweens from the current offset to the target over 200 ms, redrawing on
     * every frame; otherwise it only stores the value, which shows on the next draw.
     */
    override fun scrollToTarget(scrollAmount: Int, z: Boolean) {
        scrollAnimator ?.cancel()
        if (z) {
            scrollAnimator = ValueAnimator
                .ofInt(this.scrollAmount, scrollAmount)
                .apply {
                    duration = DEFAULT_ANIM_DURATION.toLong()
                    interpolator = DEFAULT_INTERPOLATOR
                    addUpdateListener {
                        this@OverflowPagerIndicatorV2.scrollAmount = it.animatedValue as Int
                        invalidate()
                    }
                    start()
                }
        } else {
            this.scrollAmount = scrollAmount
        }

    }

    /**
     * Only adapters that implement CustomPagerIndicatorTypeProvider can give a type; every other
     * case, including no pager, gives 0.
     */
    fun getCustomItemType(position: Int) =
        (viewPager?.adapter as? CustomPagerIndicatorTypeProvider) ?.getCustomIndicatorType(position)
                ?: 0

    open fun getCount(): Int = count

    /**
     * The manager is built from the current max size, spacing, size map and max shown count, so
     * these must be set up, for example through setIndicatorConfig, before this runs. Starting
     * sizes are copied from the manager's initial states with no animation.
     */
    open fun setCount(count : Int) {
        if(count <= 1) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        this.count = count
        indicatorManager = IndicatorManager(
            count,
            getIndicatorMaxSize(),
            indicatorSpacing,
            indicatorSizeMap,
            targetScrollListener = this,
            maxIndicatorShownCount
        )
        indicatorSizes = IntArray(count)
        indicatorManager?.indicatorStateArray?.forEachIndexed { i, state  ->
            indicatorSizes[i] = indicatorManager?.indicatorSizeFor(state ?: return) ?: 0
        }

        // Sized to count so animateIndicators can index any position inside the drawing range.
        indicatorAnimators = Array(count) { ValueAnimator() }
        invalidate()
    }

    open fun getPageChangeListenerForIndicator(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener{
            /**
             * Previous page for this listener instance; it starts at 0, so a listener created
             * after the pager has moved treats the first selection as a move from page 0.
             */
            private var selectedPage = 0

            override fun onPageScrollStateChanged(i: Int) {

            }

            override fun onPageScrolled (position: Int, positionOffset: Float, positionOffsetPixels: Int){

            }

            override fun onPageSelected(i: Int) {
                // A non-null answer from the provider wins; otherwise only neighbouring moves
                // animate. For example, 2 to 3 animates, while 0 to 4 snaps.
                val shouldAnimate =
                    indicatorProvider.shouldAnimateAlways() ?: (abs(selectedPage - i) <= 1)
                updateStateToPosition(selectedPage, i, shouldAnimate)

                // On a snap, the manager was stepped with the transition flag false, and every
                // size is set straight to its target, followed by one redraw.
                if (!shouldAnimate) {
                      indicatorManager ?. indicatorStateArray ?.forEachIndexed { integer, indicatorState ->
                          indicatorSizes[integer] = indicatorManager?.indicatorSizeFor(indicatorState) ?: 0
                      }
                      invalidate()
                  } else {
                    animateIndicators()
                }
                this.selectedPage = i
            }
        }
    }

    /**
     * On an adapter swap it recounts pages and installs a new page listener, so selectedPage
     * starts again from 0; a null adapter gives count 0, which hides the view.
     */
    inner class AdapterChangeListener : ViewPager.OnAdapterChangeListener {
        override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
            pageChangeListener ?.let { viewPager.removeOnPageChangeListener(it) }
            this@OverflowPagerIndicatorV2.setCount(newAdapter ?.count ?: 0)
            val pageChangeListenerForIndicator = this@OverflowPagerIndicatorV2.getPageChangeListenerForIndicator()
            viewPager.addOnPageChangeListener(pageChangeListenerForIndicator)
            pageChangeListener = pageChangeListenerForIndicator
        }
    }

    /**
     * Works out the page from the snap view on each scroll callback and steps the manager only
     * when the snapped position changes, always animating.
     */
    private fun getScrollListener(snapHelper: SnapHelper, layoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val view = snapHelper.findSnapView(layoutManager) ?: return
                val currentPosition = layoutManager.getPosition(view)
                if (currentPosition == RecyclerView.NO_POSITION) return
                // On the first event lastPosition equals the current one, so nothing moves.
                // Snapping from 0 to 2 later calls updateStateToPosition(0, 2), which steps twice.
                val lastPosition = rvCurrentPosition ?: currentPosition
                rvCurrentPosition = currentPosition
                if (lastPosition == currentPosition) return
                updateStateToPosition(lastPosition, currentPosition)
                animateIndicators()
            }
        }
    }

    /**
     * Null and the Int.MIN_VALUE sentinel are ignored, so callers can pass an unset value through;
     * the two setters below follow the same rule.
     */
    fun setDefaultIndicatorColor(color: Int?) {
        if (color != null && color != Int.MIN_VALUE) {
            indicatorProvider.unselectedStateColor = color
            invalidate()
        }
    }

    fun setSelectedIndicatorColor(color: Int?) {
        if (color != null && color != Int.MIN_VALUE) {
            indicatorProvider.selectedStateColor = color
            invalidate()
        }
    }

    fun setSelectedStateBorderColor(color: Int?) {
        if (color != null && color != Int.MIN_VALUE) {
            indicatorProvider.selectedStateBorderColor = color
            invalidate()
        }
    }

    /**
     * The new value reaches onMeasure on the next layout pass, and reaches IndicatorManager only
     * on the next setCount.
     */
    fun setMaxIndicatorCount(number: Int) {
        maxIndicatorShownCount = number
        invalidate()
    }

    /**
     * Steps the manager one position at a time, |end - start| times. For example, 5 to 2 makes
     * three goToPrevious calls, and equal positions do nothing. showPrevAsSelected is passed only
     * on forward steps.
     */
    fun updateStateToPosition(start: Int, end: Int, selectedStateTransition: Boolean = true) {
        val delta = abs(end - start)
        for (i in 0 until delta) {
            if (start < end) {
                indicatorManager?.goToNext(selectedStateTransition, indicatorProvider.showPrevAsSelected())
            } else {
                indicatorManager?.goToPrevious(selectedStateTransition)
            }
        }
    }

    fun enableAutoScrollAnimation() {
        indicatorProvider.enableAutoScrollAnimation()
    }

    fun disableAutoScrollAnimation() {
        indicatorProvider.disableAutoScrollAnimation()
    }

    /**
     * Replaces the provider and, for BaseIndicatorProvider, hands it spacing of max size plus
     * indicatorSpacing per position, read lazily. It then reruns processIndicatorType so the XML
     * overrides and max size apply to the new provider. The existing manager is not rebuilt, so
     * setCount has to follow for the new sizes to take effect.
     */
    open fun setIndicatorConfig(indicatorConfig: IndicatorConfig) {
        indicatorType = indicatorConfig.type
        indicatorProvider = getIndicatorProvider(indicatorConfig)
        (indicatorProvider as? BaseIndicatorProvider) ?.setIndicatorBetweenSpacing(
            object : IndicatorConfigHelper {
                override fun getIndicatorBetweenSpacing(position: Int): Int {
                    return getIndicatorMaxSize() + this@OverflowPagerIndicatorV2.indicatorSpacing
                }

                override fun shouldAnimateAlways(): Boolean? {
                    // Falls back to the interface's default behaviour.
                    return super<IndicatorConfigHelper>.shouldAnimateAlways()
                }
            }
        )
        val array = context.obtainStyledAttributes(
            attrs,
            IconFontStyleable.pagerIndicatorAttrs
        )
        processIndicatorType(array)
        invalidate()
    }

    /**
     * Removing before adding keeps a re-attached view from registering the same listeners twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeViewPagerListeners()
        pageChangeListener?.let { viewPager?.addOnPageChangeListener(it) }
        adapterChangeListener?.let { viewPager?.addOnAdapterChangeListener(it) }
        rvScrollListener?.let { mRecyclerView?.addOnScrollListener(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeViewPagerListeners()
    }

    fun removeViewPagerListeners() {
        pageChangeListener?.let { viewPager?.removeOnPageChangeListener(it) }
        adapterChangeListener?.let { viewPager?.removeOnAdapterChangeListener(it) }
        rvScrollListener ?.let { mRecyclerView?.removeOnScrollListener(it) }
    }

    /**
     * The first visible slot starts at spacing plus start times (max size plus spacing). For
     * example, spacing 4, max size 8 and start 2 give x = 4 + 2 * 12 = 28. Without a manager,
     * every index from 0 to count is drawn.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        indicatorProvider.removeHandlerCallbacks()
        var marginStart = indicatorSpacing
        val drawingRange = indicatorManager?.drawingRange ?: Pair(0, getCount())
        val start = drawingRange.first
        val end = drawingRange.second
        marginStart += start * (getIndicatorMaxSize() + indicatorSpacing)
        val cy = indicatorProvider.getShapeCy(verticalPadding)

        for (i in start until end) {
            if(customIndicatorEnabled) {
                // custom item type 1 is drawn as a play shape
                if(getCustomItemType(i) == 1) {
                    indicatorProvider.drawPlayShape (
                        canvas,
                        marginStart.toFloat(),
                        cy,
                        scrollAmount,
                        indicatorManager ?. indicatorStateArray?.get(i),
                        indicatorSizes[i]
                    )
                } else {
                    indicatorProvider.drawShape(
                        canvas,
                        marginStart.toFloat(),
                        cy,
                        scrollAmount,
                        indicatorManager?.indicatorStateArray?.get(i),
                        indicatorSizes[i],
                        i < (indicatorManager?.selectedIndex ?: Int.MIN_VALUE)
                    )
                }
            } else {
                indicatorProvider.drawShape(
                    canvas,
                    marginStart.toFloat(),
                    cy,
                    scrollAmount,
                    indicatorManager?.indicatorStateArray?.get(i),
                    indicatorSizes[i]
                )
            }
            // Each step moves right by the provider's spacing for that index, or by 0 when it
            // returns null.
            marginStart += (indicatorProvider.getIndicatorBetweenSpacing(i) ?: 0)
        }
    }

    /**
     * Width is n * (max size + spacing) + spacing with n = min(count, max shown). For example,
     * count 10, max 6, size 8 and spacing 4 give 6 * 12 + 4 = 76. The measure specs do not change
     * the result, and height comes from the provider.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val allVisibleIndicators = minOf(getCount(), maxIndicatorShownCount)
        val measuredWidth = allVisibleIndicators * (getIndicatorMaxSize() + indicatorSpacing) + indicatorSpacing
        val measuredHeight = getWidgetHeight()
        setMeasuredDimension(
            measuredWidth,
            measuredHeight
        )
    }

    fun getDefaultIndicatorCount() = DEFAULT_MAX_INDICATOR_COUNT

    fun getIndicatorMaxSize(): Int {
        return indicatorProvider.indicatorMaxSize
    }

    fun getWidgetHeight(): Int {
        return indicatorProvider.getIndicatorWidgetHeight(verticalPadding)
    }

    /**
     * Only indices in the drawing range animate, each tweening from its drawn size to its target
     * over 200 ms after cancelling its previous tween; sizes outside the range stay as they were.
     * The bounds check covers indicatorSizes being replaced by a shorter array while a tween is
     * running.
     */
    open fun animateIndicators() {
        indicatorManager ?.let { manager ->
            for (i in manager.drawingRange.first until manager.drawingRange.second) {
                indicatorAnimators[i].cancel()
                indicatorAnimators[i] = ValueAnimator
                    .ofInt(
                        indicatorSizes[i],
                        manager.indicatorSizeFor(manager.indicatorStateArray[i])
                    ).apply {
                        duration = DEFAULT_ANIM_DURATION.toLong()
                        interpolator = DEFAULT_INTERPOLATOR
                        addUpdateListener { animator ->
                            if (i < indicatorSizes.size) {
                                indicatorSizes[i] = animator.animatedValue as Int
                            }
                            invalidate()
                        }
                    }
                indicatorAnimators[i].start()
            }
        }
    }

    /**
     * The count is taken from the current adapter before the listeners are swapped in; any
     * previously stored listeners are first removed from this pager. After that, the background is
     * set up when XML gave a color, and the scroll offset is reset to 0 without animation.
     */
    open fun attachTo(viewPager : ViewPager) {
        this.viewPager = viewPager
        pageChangeListener ?.let { viewPager.removeOnPageChangeListener(it) }
        setCount(this.viewPager?.adapter?.count ?: 0)

        val pageChangeListenerForIndicator = getPageChangeListenerForIndicator()
        viewPager.addOnPageChangeListener(pageChangeListenerForIndicator)
        pageChangeListener = pageChangeListenerForIndicator

        adapterChangeListener ?.let { viewPager.removeOnAdapterChangeListener(it) }
        val listener = AdapterChangeListener()
        viewPager.addOnAdapterChangeListener(listener)
        adapterChangeListener = listener

        if (bgColor != Int.MIN_VALUE) {
            setBgOnSizeChange()
        }
        scrollToTarget(0)
    }

    /**
     * Does nothing at all, count included, when the RecyclerView has no layout manager; a null
     * count leaves the current count as it is.
     */
    fun attachToRecyclerView(snapHelper: SnapHelper, recyclerView: RecyclerView, count: Int? = null) {
        mRecyclerView = recyclerView
        mRecyclerView ?.layoutManager ?.let { layoutManager ->
            rvScrollListener ?.let { mRecyclerView?.removeOnScrollListener(it) }
            rvScrollListener = getScrollListener(snapHelper, layoutManager)
            rvScrollListener ?.let { mRecyclerView?.addOnScrollListener(rvScrollListener ?: return) }
            if (count != null) {
                setCount(count)
            }
        }
    }

    private fun setBgOnSizeChange() {
        // Posted so the view's height is known after layout when the radius is worked out.
        post { applyCornerBackground(this) }
    }

    companion object {
        internal fun applyCornerBackground(v: OverflowPagerIndicatorV2) {
            var radius: Float = v.resources.getDimension(R.dimen.sushi_corner_radius_large)
            // half the height, rounded down to a whole pixel
            val calculatedRadius: Float = (v.height / 2).toFloat()
            if (calculatedRadius > 0) {
                radius = calculatedRadius
            }
            setBackgroundRounded(
                radius,
                v.bgColor,
                v
            )
        }

        /**
         * Also the default for maxIndicatorShownCount when XML does not set it.
         */
        private const val DEFAULT_MAX_INDICATOR_COUNT = 6
        val DEFAULT_INTERPOLATOR = DecelerateInterpolator()
        const val DEFAULT_ANIM_DURATION = 200
    }
}
