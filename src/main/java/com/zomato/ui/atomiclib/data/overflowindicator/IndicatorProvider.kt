package com.zomato.ui.atomiclib.data.overflowindicator

import android.graphics.Canvas
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.FloatRange
import com.calvizo.storeob.R
import unnamed.ResourceUtils

/**
 * Methods with bodies are defaults. Implementers must still supply colours, shapes, max size,
 * spacing, the state size map and the shape cy.
 */
interface IndicatorProvider {

    /**
     * The animation and handler hooks default to no-ops.
     */
    fun enableAutoScrollAnimation() {}

    fun disableAutoScrollAnimation() {}

    fun removeHandlerCallbacks() {}

    @Dimension
    fun getIndicatorWidgetHeight(state: Int): Int {
        // The height grows by 2 per unit of state, e.g. max size 10 and state 4 give 18.
        return getIndicatorMaxSize() + (2 * state)
    }

    @ColorInt
    fun getDefaultSelectedColor(): Int

    @ColorInt
    fun getDefaultUnSelectedColor(): Int

    @ColorInt
    fun getSelectedStateBorderColor(): Int {
        return ResourceUtils.getColor(R.color.sushi_grey_300)
    }

    /**
     * Set a new Selected state color with this method.
     *
     * @param color Color value in `@ColorInt`
     */
    fun setSelectedStateColor(@ColorInt color: Int)

    /**
     * Set a new Un Selected state color with this method.
     *
     * @param color Color value in `@ColorInt`
     */
    fun setUnselectedStateColor(@ColorInt color: Int)

    /**
     * Set a selected state border color with this method.
     *
     * @param color Color value in `@ColorInt`
     */
    fun setSelectedStateBorderColor(@ColorInt color: Int)

    /**
     * Fill drawable type of indicator.
     *
     * @param canvas Canvas on which to draw the indicator.
     * @param index Index of for which this indicator has been called.
     * @param scrollState State of the indicator being drawn.
     */
    fun drawShape(
        canvas: Canvas?,
        cx: Float,
        cy: Float,
        size: Int,
        index: Int?,
        scrollState: Int,
        isInfiniteScroll: Boolean = false
    )

    fun drawPlayShape(
        canvas: Canvas?,
        cx: Float,
        cy: Float,
        size: Int,
        @ColorInt color: Int?,
        strokeWidth: Int
    )

    /**
     * Set the indicator max size.
     *
     * @param size Size as a [Dimension].
     */
    fun setIndicatorMaxSize(@Dimension size: Int)

    /**
     * Max size of an indicator.
     *
     * @return Return the indicator size as a [Dimension].
     */
    @Dimension
    fun getIndicatorMaxSize(): Int

    @Dimension
    fun getIndicatorDefaultSpacing(): Int

    /**
     * The default null means no spacing is supplied for any index.
     */
    fun getIndicatorBetweenSpacing(index: Int): Int? {
        return null
    }

    fun setIndicatorBetweenSpacing(indicatorConfigHelper: IndicatorConfigHelper?) {}

    fun getIndicatorStateSizeMap(): Map<Int, Int>

    fun shouldAnimateAlways(): Boolean? {
        return null
    }

    /**
     * Vertical centre for a page, as a fraction from 0 to 1.
     */
    @FloatRange(from = 0.0, to = 1.0)
    fun getShapeCy(pageIndex: Int): Float

    fun showPrevAsSelected(): Boolean {
        return false
    }
}

// Property forms of the get/set functions, as the indicator views read them. The interface keeps
// no current state colour, so those getters give the default colours.
val IndicatorProvider.defaultSelectedColor: Int get() = getDefaultSelectedColor()
val IndicatorProvider.defaultUnSelectedColor: Int get() = getDefaultUnSelectedColor()
val IndicatorProvider.indicatorDefaultSpacing: Int get() = getIndicatorDefaultSpacing()
val IndicatorProvider.indicatorStateSizeMap: Map<Int, Int> get() = getIndicatorStateSizeMap()
var IndicatorProvider.indicatorMaxSize: Int
    get() = getIndicatorMaxSize()
    set(value) = setIndicatorMaxSize(value)
var IndicatorProvider.selectedStateBorderColor: Int
    get() = getSelectedStateBorderColor()
    set(value) = setSelectedStateBorderColor(value)
var IndicatorProvider.selectedStateColor: Int
    get() = getDefaultSelectedColor()
    set(value) = setSelectedStateColor(value)
var IndicatorProvider.unselectedStateColor: Int
    get() = getDefaultUnSelectedColor()
    set(value) = setUnselectedStateColor(value)
