/*
 * Draws each indicator as a flat rectangle as wide as the max size and indicatorHeight tall,
 * filled with the selected paint for state 4 and the unselected paint for every other state.
 * Default colours, spacing and per-state sizes come from resource and dp values. Play shapes reuse
 * the same drawing.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.graphics.Canvas
import com.calvizo.storeob.R
import unnamed.MapUtils
import unnamed.ResourceUtils
import unnamed.dpToPxSystem

open class DashIndicatorProvider : BaseIndicatorProvider() {
    var indicatorHeight: Int = ResourceUtils.getDimensionPixels(R.dimen.spacing_between_3dp)
    private val zeroPadding = ResourceUtils.getDimensionPixels(R.dimen.sushi_spacing_femto)
        .toFloat()
    private val defaultSelectedColor =
        ResourceUtils.getColorValue(R.color.sushi_black)
    private val defaultUnSelectedColor =
        ResourceUtils.getColorValue(R.color.sushi_grey_200)

    override fun getDefaultSelectedColor(): Int = defaultSelectedColor
    override fun getDefaultUnSelectedColor(): Int = defaultUnSelectedColor
    override fun getIndicatorDefaultSpacing(): Int = dpToPxSystem(DASH_INDICATOR_SPACING)
    /**
     * Builds a new map on each call, keyed by states 1 to 4.
     */
    override fun getIndicatorStateSizeMap(): MutableMap<Int, Int> = MapUtils.createMap(
        4 to dpToPxSystem(12f),
        3 to dpToPxSystem(9f),
        2 to dpToPxSystem(6.75f),
        1 to dpToPxSystem(3f)
    )

    override fun drawShape(
        canvas: Canvas?,
        cx: Float,
        cy: Float,
        radius: Int,
        @IndicatorStates state: Int?,
        animateIndex: Int,
        shouldAnimate: Boolean
    ) {
        // The left edge uses radius, but the width always comes from the max size. For example, cx
        // 30, radius 6 and max size 12 span x 24 to 36.
        val startX = cx - radius
        val endX = startX.plus(getIndicatorMaxSize())
        val endY = cy.plus(indicatorHeight)
        if (state == 4) {
            canvas?.drawRect(startX, cy, endX, endY, selectedStatePaint)
        } else {
            // Draw the default unselected state
            canvas?.drawRect(startX, cy, endX, endY, unselectedStatePaint)
        }
    }

    override fun drawPlayShape(canvas: Canvas?, cx: Float, cy: Float, radius: Int, state: Int?, animateIndex: Int) {
        drawShape(canvas, cx, cy, radius, state, animateIndex)
    }

    override fun getShapeCy(index: Int): Float {
        // Index 0 uses the femto padding. Any other index adds the index itself to half the max
        // size less half the height, so index 2 with max 12 and height 3 gives 2 + 6 - 1.5 = 6.5.
        return if (index == 0) zeroPadding else index + getIndicatorMaxSize() / 2f - indicatorHeight / 2f
    }

    companion object { const val  DASH_INDICATOR_SPACING = 4.5f }
}
