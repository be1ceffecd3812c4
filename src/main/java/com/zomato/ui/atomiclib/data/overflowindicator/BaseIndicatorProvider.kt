/*
 * Shared base for indicator providers. It owns the max size and three anti-aliased paints that the
 * colour setters write into, and forwards the spacing and animate-always queries to an optional
 * helper. Those queries answer null while no helper is set.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.graphics.Paint

abstract class BaseIndicatorProvider : IndicatorProvider {
    var indicatorConfigHelper: IndicatorConfigHelper? = null
    /**
     * The JvmName on both accessors keeps the property's JVM methods from clashing with the
     * overridden getIndicatorMaxSize and setIndicatorMaxSize.
     */
    @get:JvmName("indicatorMaxSize") @set:JvmName("indicatorMaxSize") var indicatorMaxSize: Int = 0
    val unselectedStatePaint = Paint().apply { isAntiAlias = true }
    val selectedStatePaint = Paint().apply { isAntiAlias = true }
    val selectedStateBorderPaint = Paint().apply { isAntiAlias = true }
    override fun getIndicatorMaxSize() = indicatorMaxSize
    override fun setIndicatorMaxSize(value: Int) {
        indicatorMaxSize = value
    }

    override fun setSelectedStateBorderColor(color: Int) = selectedStateBorderPaint.setColor(color)
    override fun setSelectedStateColor(color: Int) = selectedStatePaint.setColor(color)

    override fun setUnselectedStateColor(color: Int) = unselectedStatePaint.setColor(color)
    override fun shouldAnimateAlways(): Boolean? {
        return indicatorConfigHelper?.shouldAnimateAlways()
    }

    override fun getIndicatorBetweenSpacing(index: Int): Int? {
        return indicatorConfigHelper?.getIndicatorBetweenSpacing(index)
    }

    /**
     * A null argument leaves the current helper in place, so this call can set a helper but never
     * clear one.
     */
    override fun setIndicatorBetweenSpacing(indicatorConfigHelper: IndicatorConfigHelper?) {
        indicatorConfigHelper?.let {
            this.indicatorConfigHelper = indicatorConfigHelper
        }
    }

    companion object { const val INDICATOR_SIZE_DIVISION_FACTOR = 2.0f }
}
