/*
 * Draws small round dot indicators, plus a right-pointing triangle through drawPlayShape, using
 * selected paint for state 4 and unselected paint for every other state. Each shape is centred
 * horizontally in a slot that is getIndicatorMaxSize wide and shifted left by correction. It is
 * centred vertically at the height getShapeCy returns.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.graphics.Canvas
import android.graphics.Path
import com.calvizo.storeob.R
import unnamed.ResourceUtils
import unnamed.dpToPxSystem

class DotIndicatorProvider : BaseIndicatorProvider() {
    private val defaultSelectedColor = ResourceUtils.getColor(R.color.sushi_grey_900)
    private val defaultUnSelectedColor = ResourceUtils.getColor(R.color.sushi_grey_400)

    override fun getIndicatorDefaultSpacing(): Int {
        return DOT_INDICATOR_SPACING.dpToPxSystem()
    }

    /**
     * Vertical centre of a slot whose top edge is rectTop.
     */
    override fun getShapeCy(rectTop: Int): Float {
        return getIndicatorMaxSize() / 2f + rectTop
    }

    override fun getIndicatorStateSizeMap(): Map<Int, Int> {
        return mapOf(
            4 to 6f.dpToPxSystem(),
            3 to 6f.dpToPxSystem(),
            2 to 4.5f.dpToPxSystem(),
            1 to 2f.dpToPxSystem()
        )
    }

    override fun getDefaultSelectedColor(): Int {
        return defaultSelectedColor
    }

    override fun getDefaultUnSelectedColor(): Int {
        return defaultUnSelectedColor
    }

    override fun drawPlayShape(
        canvas: Canvas?,
        rectLeft: Float,
        cy: Float,
        correction: Int,
        state: Int?,
        radius: Int
    ) {
        val shapeSize = getPlayShapeSizeForState(state)
        val left = rectLeft + (getIndicatorMaxSize() - shapeSize) / 2f - correction
        val top = cy - shapeSize / 2f
        val right = left + shapeSize
        val bottom = top + shapeSize
        // Vertices at top-left, bottom-left and mid-right make the triangle point right.
        val trianglePath = Path().apply {
            close()
            moveTo(left, top)
            lineTo(left, bottom)
            lineTo(right, top + shapeSize / 2)
            lineTo(left, top)
        }
        canvas?.drawPath(
            trianglePath,
            if (state != 4) unselectedStatePaint else selectedStatePaint
        )
    }

    override fun drawShape(
        canvas: Canvas?,
        cx: Float,
        cy: Float,
        correction: Int,
        state: Int?,
        radius: Int,
        skipAnimation: Boolean
    ) {
        // radius is halved here, so the value passed in acts as the dot's diameter.
        canvas?.drawCircle(
            cx + getIndicatorMaxSize() / 2f - correction,
            cy,
            radius / 2f,
            if (state != 4) unselectedStatePaint else selectedStatePaint
        )
    }

    /**
     * States 4 and 3 and any other value use the full slot; for example, with an 18 px max, state
     * 2 gives 13 px (13.5 truncated) and state 1 gives 10 px (10.8 truncated).
     */
    private fun getPlayShapeSizeForState(state: Int?): Int {
        return when (state) {
            4, 3 -> getIndicatorMaxSize()
            2 -> (PLAY_MINI_SIZE_FACTOR * getIndicatorMaxSize()).toInt()
            1 -> (PLAY_MICRO_SIZE_FACTOR * getIndicatorMaxSize()).toInt()
            else -> getIndicatorMaxSize()
        }
    }

    companion object {
        /**
         * In dp; getIndicatorDefaultSpacing converts it to pixels.
         */
        const val DOT_INDICATOR_SPACING = 5f
        const val PLAY_MINI_SIZE_FACTOR = 0.75
        const val PLAY_MICRO_SIZE_FACTOR = 0.6
    }
}
