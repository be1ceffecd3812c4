/*
 * Draws page indicator shapes on a Canvas. Every non-selected state is a plain circle. The
 * selected state is either a bordered pill whose white fill grows with a completion fraction or,
 * when animation is off, a bordered circle. Callers push progress through setCompletionPercentage
 * and switch modes through the enable and disable animation methods, and the next drawShape call
 * reads both. Per-state sizes and zero spacing are exposed for the indicator layout.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.graphics.Canvas
import android.graphics.Paint
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashIndicatorManager.IndicatorState
import kotlin.math.max
import kotlin.math.min
import unnamed.ResourceUtils
import unnamed.dpToPxSystem
import unnamed.dpToPxSystemFloat
import unnamed.resolveColorData

class AnimatedDotDashIndicatorProvider(
    val animationDurationMillis: Long? = null
) : BaseIndicatorProvider() {
    /**
     * Fraction of the pill to fill. drawShape clamps it, so values below 0 draw an empty fill and
     * values above 1 a full one.
     */
    private var currentCompletionPercentage: Float = 0f
    /**
     * Selected and unselected defaults resolve the same grey at alpha 0.2. They fall back to
     * sushi_grey_300 when resolution yields null.
     */
    override fun getDefaultSelectedColor(): Int = ResourceUtils.getContext().resolveColorData(ColorData("grey", "400", alpha = 0.2)) ?: ResourceUtils.getColor(R.color.sushi_grey_300)
    override fun getDefaultUnSelectedColor(): Int = ResourceUtils.getContext().resolveColorData(ColorData("grey", "400", alpha = 0.2)) ?: ResourceUtils.getColor(R.color.sushi_grey_300)
    var shouldAnimateSelectedState : Boolean = true
    /**
     * White fill drawn inside the selected pill or circle.
     */
    private var progressSelectedPaint : Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ResourceUtils.getColor(R.color.sushi_white)
    }
    private var defaultSelectedStateBorderColor: Int = ResourceUtils.getContext().resolveColorData(ColorData("grey", "400", alpha = 0.2)) ?: ResourceUtils.getColor(R.color.sushi_grey_300)

    fun setCompletionPercentage(currentCompletionPercentage: Float) {
        this.currentCompletionPercentage = currentCompletionPercentage
    }

    /**
     * Every shape's x position is shifted left by indicatorOffset and right by 56.
     */
    override fun drawShape(canvas: Canvas?, layoutStartX: Float, layoutCenterY: Float, indicatorOffset : Int, state: Int?, shapeIndex: Int, isScrolling : Boolean) {
        when(state) {
            IndicatorState.STATE_SELECTED -> {
                if (shouldAnimateSelectedState) {
                    // The pill is 18dp wide with an 8dp corner radius. The height of 16 and the 4
                    // and 56 offsets are used as raw values with no dp conversion.
                    val radius = 8f.dpToPxSystemFloat()
                    val width = 18f.dpToPxSystem()
                    val height = 16f
                    val startX = layoutStartX - indicatorOffset + 4f + 56f
                    val startY = layoutCenterY - height / 2
                    canvas?.drawRoundRect(
                        startX,
                        startY,
                        startX + width,
                        startY + height,
                        radius,
                        radius,
                        selectedStateBorderPaint
                    )

                    val endX = startX + width
                    val progressStartX = startX + 2
                    // The fill starts 2 inside the left edge and ends at the completion fraction
                    // of the width. It is clamped between its own start and 2 before the right
                    // edge, so at 0.5 with width W it ends at startX + W/2.
                    val progressEndX = min((endX - 2), max(progressStartX, startX + currentCompletionPercentage * width))

                    // Inset by 2 on every side with the radius reduced by 2, so the fill sits
                    // inside the border pill.
                    canvas?.drawRoundRect(
                        progressStartX, startY + 2,
                        progressEndX, startY + height - 2,
                        radius - 2,
                        radius - 2,
                        progressSelectedPaint
                    )
                } else {
                    // Static selected state: a radius 8 border circle under a radius 6 white
                    // circle, leaving a ring 2 wide.
                    canvas?.drawCircle(indicatorMaxSize / 2f + layoutStartX - indicatorOffset + 56f,
                        layoutCenterY,
                        8f,
                        selectedStateBorderPaint)

                    canvas?.drawCircle(indicatorMaxSize / 2f + layoutStartX - indicatorOffset + 56f,
                        layoutCenterY,
                        6f,
                        progressSelectedPaint)
                }
            }
            else -> canvas?.drawCircle(indicatorMaxSize / 2f + layoutStartX - indicatorOffset + 56f,
                layoutCenterY,
                8f,
                unselectedStatePaint)
        }
    }

    override fun getSelectedStateBorderColor(): Int = defaultSelectedStateBorderColor

    /**
     * Places shape centres half the largest indicator size below the layout centre.
     */
    override fun getShapeCy(layoutCenterY: Int): Float {
        return indicatorMaxSize / 2f + layoutCenterY
    }

    override fun drawPlayShape(canvas: Canvas?, layoutStartX: Float, layoutCenterY: Float, indicatorOffset : Int, state: Int?, shapeIndex: Int) {

    }

    /**
     * Selected is 12dp and every other visible state is 6dp. STATE_INVISIBLE has no entry.
     */
    override fun getIndicatorStateSizeMap(): Map<Int, Int> = mapOf(
            IndicatorState.STATE_SELECTED to 12f.dpToPxSystem(),
            IndicatorState.STATE_NORMAL to 6f.dpToPxSystem(),
            IndicatorState.STATE_MINI to 6f.dpToPxSystem(),
            IndicatorState.STATE_MICRO to 6f.dpToPxSystem()
        )

    override fun getIndicatorDefaultSpacing(): Int = 0f.dpToPxSystem()

    /**
     * Switches the selected state to the static circles. enableAutoScrollAnimation switches back
     * to the progress pill.
     */
    override fun disableAutoScrollAnimation() {
        shouldAnimateSelectedState = false
    }

    override fun enableAutoScrollAnimation() {
        shouldAnimateSelectedState = true
    }

    companion object {
        const val DOT_INDICATOR_SPACING = 0f
    }
}
