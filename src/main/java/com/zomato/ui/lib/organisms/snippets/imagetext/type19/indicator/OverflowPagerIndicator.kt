/*
 * Draws a row of page markers for a ViewPager: circles for indicator type 0, or flat bars for type
 * 1. Each marker is sized from the type that DotIndicatorState holds for it. Setting count
 * rebuilds that state together with the current size array and one animator per dot. Offset
 * callbacks from the state animate scrollPosition, and updateDotAnimations animates each dotSizes
 * entry toward the size of its type. The attach function sets up the pager and adapter listeners,
 * which are removed again on detach and added back on re-attach.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calvizo.storeob.R
import kotlin.math.max
import kotlin.math.min
import unnamed.AnimatorUpdateHandler
import unnamed.DotSizeAnimatorListener
import unnamed.OverflowIndicatorPageListener
import unnamed.ZMultiTagStyleables

class OverflowPagerIndicator(
    context: Context,
    private val attrs: AttributeSet?,
    defStyleAttr: Int
) : View(context, attrs, defStyleAttr), DotIndicatorState.ScrollOffsetListener {

    /**
     * Set by attach; the listener add and remove calls do nothing while it is null.
     */
    var viewPager: ViewPager? = null
    private var pageListener: OverflowIndicatorPageListener? = null
    private var adapterListener: AdapterChangeListener? = null

    var defaultDotColor = resources.getColor(R.color.sushi_grey_200)
    var selectedDotColor = resources.getColor(R.color.sushi_black)
    private var thickness = resources.getDimensionPixelOffset(R.dimen.spacing_between_3dp)

    private var defaultDotPaint = Paint().apply { isAntiAlias = true }
    private var selectedDotPaint = Paint().apply { isAntiAlias = true }

    /**
     * Maps dot types 1 to 6 to pixel sizes, and is filled by readAttributes.
     */
    private var sizeByType: Map<Byte, Int> = emptyMap()

    /**
     * Current animated size of each dot, which onDraw reads. It is created by the count setter, so
     * count must be set before animations run.
     */
    lateinit var dotSizes: IntArray
    private lateinit var dotAnimators: Array<ValueAnimator>

    private var dotSize = 0
    private var maxWidth: Int = 0
    private var spacing: Int = 0
    private var startOffset: Int = 0

    var indicatorState: DotIndicatorState? = null
    /**
     * Current horizontal shift in pixels, subtracted from every x position in onDraw.
     */
    var scrollPosition = 0
    private var positionAnimator: ValueAnimator? = null
    private var indicatorType: Int = 0


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // indicatorType must be read first, because readAttributes chooses its defaults by type.
        val a = context.obtainStyledAttributes(attrs, ZMultiTagStyleables.OverflowPagerIndicator)
        indicatorType = a.getInt(1, 0)
        readAttributes(a)
        defaultDotPaint.color = a.getColor(
            4,
            defaultDotColor
        )
        a.recycle()
    }

    fun readAttributes(a: TypedArray) {
        // Type 1 multiplies every default by 1.5; on a density-2 screen, dpToPx(8f, 1.5f) gives
        // 24. Attribute values that are set override these defaults.
        when (indicatorType) {
            0 -> {
                val sizeArray = arrayOf(
                    Pair(6.toByte(), a.getDimensionPixelSize(8, dpToPx(8f, 1f))),
                    Pair(5.toByte(), a.getDimensionPixelSize(9, dpToPx(6f, 1f))),
                    Pair(4.toByte(), a.getDimensionPixelSize(10, dpToPx(4.5f, 1f))),
                    Pair(3.toByte(), a.getDimensionPixelSize(11, dpToPx(3f, 1f))),
                    Pair(2.toByte(), a.getDimensionPixelSize(12, dpToPx(2f, 1f))),
                    Pair(1.toByte(), a.getDimensionPixelSize(13, dpToPx(1f, 1f)))
                )
                sizeByType = mapOf(*sizeArray)
                spacing = a.getDimensionPixelSize(6, dpToPx(3f, 1f))
                maxWidth = a.getDimensionPixelSize(5, dpToPx(40f, 1f))
                selectedDotPaint.color = a.getColor(
                    7,
                    selectedDotColor
                )
            }
            1 -> {
                val sizeArray = arrayOf(
                    Pair(6.toByte(), a.getDimensionPixelSize(8, dpToPx(8f, 1.5f))),
                    Pair(5.toByte(), a.getDimensionPixelSize(9, dpToPx(6f, 1.5f))),
                    Pair(4.toByte(), a.getDimensionPixelSize(10, dpToPx(4.5f, 1.5f))),
                    Pair(3.toByte(), a.getDimensionPixelSize(11, dpToPx(3f, 1.5f))),
                    Pair(2.toByte(), a.getDimensionPixelSize(12, dpToPx(2f, 1.5f))),
                    Pair(1.toByte(), a.getDimensionPixelSize(13, dpToPx(1f, 1.5f)))
                )
                sizeByType = mapOf(*sizeArray)
                spacing = a.getDimensionPixelSize(6, dpToPx(3f, 1.5f))
                maxWidth = a.getDimensionPixelSize(5, dpToPx(40f, 1.5f))
                thickness = a.getDimensionPixelSize(0, thickness)
                selectedDotPaint.color = a.getColor(7, selectedDotColor)
            }
        }

        // The slot width per dot is the largest size in the map, so every type fits in one slot.
        dotSize = (sizeByType.values.maxOrNull() ?: 0)
    }

    @Suppress("NestedBlockDepth", "ComplexMethod", "MagicNumber", "LongMethod")
    private fun getDrawingRange(): Pair<Int, Int> {
        // Limits work to 8 dots on either side of the selection. At position 20 of 30 this gives
        // 12 until 28; with no state it gives 0 until 0.
        val startIndex = max(0, (indicatorState?.position ?: 0) - 8)
        val endIndex = min(indicatorState?.dotTypes?.size ?: 0, (indicatorState?.position ?: 0) + 8)
        return Pair(startIndex, endIndex)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var offset = startOffset
        val (startIndex, endIndex) = getDrawingRange()
        // Skipped dots still take up their slots, so the first drawn dot lands where it would in a
        // full row.
        offset += (dotSize + spacing) * startIndex
        for (i in startIndex until endIndex) {
            when (indicatorType) {
                // Centred in its slot with a radius of half its animated size.
                0 -> canvas.drawCircle(
                    offset + dotSize / 2f - scrollPosition,
                    dotSize / 2f,
                    dotSizes[i] / 2f,
                    if (indicatorState?.dotTypes?.get(i) == 6.toByte()) selectedDotPaint
                    else defaultDotPaint
                )
                // Bars fill the whole slot width and thickness height; they ignore dotSizes and
                // only change colour.
                1 -> canvas.drawRect(
                    (offset - scrollPosition).toFloat(),
                    0f,
                    (offset - scrollPosition + dotSize).toFloat(),
                    thickness.toFloat(),
                    if (indicatorState?.dotTypes?.get(i) == 6.toByte()) selectedDotPaint
                    else defaultDotPaint
                )
            }
            offset += dotSize + spacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width is maxWidth plus four slots, and height is one dot. With maxWidth 40, dotSize 8
        // and spacing 3 this is 84 by 8.
        setMeasuredDimension(maxWidth + (dotSize + spacing) * 4, dotSize)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first stops a repeated attach from registering the same listeners twice.
        unregisterListeners()
        pageListener?.let { viewPager?.addOnPageChangeListener(it) }
        adapterListener?.let { viewPager?.addOnAdapterChangeListener(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterListeners()
    }

    fun unregisterListeners() {
        pageListener?.let { viewPager?.removeOnPageChangeListener(it) }
        adapterListener?.let { viewPager?.removeOnAdapterChangeListener(it) }
    }

    var count: Int = 0
        set(i) {
            // Uses the current dotSize, spacing and maxWidth. A later setIndicatorType only
            // affects the state when count is set again.
            indicatorState = DotIndicatorState(
                i,
                dotSize,
                spacing,
                maxWidth,
                sizeByType,
                this
            )
            dotSizes = IntArray(i)
            // Sizes start at their targets, so the first draw needs no animation.
            indicatorState!!.dotTypes.forEachIndexed { index, byte ->
                dotSizes[index] = indicatorState!!.dotSizes[byte] ?: 0
            }
            dotAnimators = Array(i) { ValueAnimator() }
            // Centres short rows. For 3 dots with dotSize 8, spacing 3 and maxWidth 40, the
            // padding is 11 and the offset is (40+3+11)/2=27. Longer rows start two slots in,
            // which is 22 here.
            startOffset = if (i in 0..4) {
                val position = 4 - i
                val padding = position * (dotSize + spacing)
                (maxWidth + spacing + padding) / 2
            } else {
                (dotSize + spacing) * 2
            }
            invalidate()
        }

    override fun onOffsetChanged(newOffset: Int) {
        // Cancelling first keeps two scroll animations from competing; the new one starts from
        // wherever scrollPosition currently is.
        positionAnimator?.cancel()
        val animator = ValueAnimator.ofInt(scrollPosition, newOffset).apply {
            duration = 200
            interpolator = INTERPOLATOR
            addUpdateListener(AnimatorUpdateHandler(this@OverflowPagerIndicator, 1))
        }
        positionAnimator = animator
        animator.start()
    }

    fun updateDotAnimations() {
        indicatorState?.let { state ->
            val (startIndex, endIndex) = getDrawingRange()
            // Each dot restarts from its current animated size, so a change that arrives
            // mid-animation continues smoothly instead of jumping.
            for (i in startIndex until endIndex) {
                dotAnimators[i].cancel()
                dotAnimators[i] = ValueAnimator.ofInt(dotSizes[i], state.dotSizes[state.dotTypes[i]] ?: 0).apply {
                    duration = 200
                    interpolator = INTERPOLATOR
                    addUpdateListener(DotSizeAnimatorListener(i, this@OverflowPagerIndicator))
                }.also { it.start() }
            }
        }
    }

    fun setDefaultDotColor(@ColorInt defaultDotColor: Int?) {
        // A null value is ignored, and Int.MIN_VALUE falls back to the stored default colour.
        defaultDotColor?.let { defaultDotPaint.color = (if (it != Int.MIN_VALUE) it else this.defaultDotColor); invalidate() }
    }

    fun setSelectedDotColor(@ColorInt selectedDotColor: Int?) {
        selectedDotColor?.let { selectedDotPaint.color = (if (it != Int.MIN_VALUE) it else this.selectedDotColor); invalidate() }
    }

    fun setIndicatorType(indicatorType: Int) {
        this.indicatorType = indicatorType
        // Re-reads sizes, spacing and width for the new type from the same attributes.
        val a = context.obtainStyledAttributes(attrs, ZMultiTagStyleables.OverflowPagerIndicator)
        readAttributes(a)
        a.recycle()
        invalidate()
    }

    inner class AdapterChangeListener : ViewPager.OnAdapterChangeListener {
        override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
            // A removed adapter gives a count of 0.
            count = newAdapter?.count ?: 0
        }
    }

    companion object {
        @JvmField
        val INTERPOLATOR = DecelerateInterpolator()
        @JvmStatic
        fun dpToPx(dp: Float, density: Float) = (Resources.getSystem().displayMetrics.density * dp * density).toInt()

        @JvmStatic
        fun attach(indicator: OverflowPagerIndicator, viewPager: ViewPager) {
            // Detaches the listeners from any previous pager before viewPager is replaced.
            indicator.unregisterListeners()
            indicator.viewPager = viewPager
            indicator.pageListener?.let { viewPager.removeOnPageChangeListener(it) }
            val adapter = viewPager.adapter
            // Count is set before the listeners are added, so they see a state that matches the
            // adapter.
            indicator.count = adapter?.count ?: 0
            indicator.pageListener = OverflowIndicatorPageListener(indicator).apply { viewPager.addOnPageChangeListener(this) }
            indicator.adapterListener = indicator.AdapterChangeListener().apply { viewPager.addOnAdapterChangeListener(this) }
            // Animates the scroll back to the start of the row.
            indicator.onOffsetChanged(0)
        }
    }
}
