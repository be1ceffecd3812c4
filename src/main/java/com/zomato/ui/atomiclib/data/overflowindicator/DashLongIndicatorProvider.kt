/*
 * Draws long rounded dash indicators in which the dash in state 4 can fill in from left to right.
 * When animation applies, drawShape paints each dash as an unselected track. For state 4 it then
 * overlays a selected bar whose right edge, currentRight, moves forward on each call. Each step
 * posts an invalidate after ANIMATION_DELAY_MS, so the view redraws and calls drawShape again
 * until the bar reaches full width. The selected* fields persist between calls, and
 * removeHandlerCallbacks drops any pending redraws.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import com.calvizo.storeob.R
import unnamed.dpToPxSystem

class DashLongIndicatorProvider(
    private val view: View?,
    private val animationDurationMillis: Long? = null
) : DashIndicatorProvider() {

    private var selectedLeft: Float? = null
    private var selectedRight: Float? = null
    private var selectedTop: Float? = null
    private var selectedBottom: Float? = null
    private var currentRight: Float? = null

    /**
     * Posts to the main looper, so invalidate runs on the UI thread; the handler is created lazily
     * on first use.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * When false, drawShape paints state 4 with selected paint at once and skips the fill
     * animation.
     */
    private var shouldAnimateSelectedState: Boolean = true

    override fun getIndicatorWidgetHeight(size: Int) = indicatorHeight + size * 2

    /**
     * Widths per state, with state 4 the widest; drawShape itself sizes every dash by
     * getIndicatorMaxSize.
     */
    override fun getIndicatorStateSizeMap(): MutableMap<Int, Int> = mutableMapOf(
        4 to 50f.dpToPxSystem(),
        3 to 40f.dpToPxSystem(),
        2 to 6.75f.dpToPxSystem(),
        1 to 3f.dpToPxSystem()
    )

    override fun showPrevAsSelected() = true

    override fun disableAutoScrollAnimation() {
        shouldAnimateSelectedState = false
    }

    override fun enableAutoScrollAnimation() {
        shouldAnimateSelectedState = true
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
        // The radius parameter is shadowed here; corners use the nano spacing dimension, or 0
        // (square corners) when the view or its context is null.
        val radius =
            view?.context?.resources?.getDimension(R.dimen.sushi_spacing_nano) ?: 0f
        val left = cx - correction
        val right = left + getIndicatorMaxSize()
        val bottom = cy + indicatorHeight
        // State 4 gets selected paint here only when animation is off; otherwise it starts as an
        // unselected track and the growing bar below is drawn over it.
        val paint = if ((skipAnimation ||
            !shouldAnimateSelectedState ||
                animationDurationMillis == null || animationDurationMillis <= 0L) &&
            state == 4
        ) {
            selectedStatePaint
        } else {
            unselectedStatePaint
        }
        canvas?.drawRoundRect(left, cy, right, bottom, radius, radius, paint)

        if (!skipAnimation && shouldAnimateSelectedState &&
            animationDurationMillis != null && animationDurationMillis.isLongTruthy()
        ) {
            if (state != 4) {
                return
            }

            // A different left edge means the state-4 dash has moved, so the bar restarts at zero
            // width from the new position.
            if (selectedLeft != left) {
                selectedLeft = left
                selectedRight = left + getIndicatorMaxSize()
                selectedTop = cy
                selectedBottom = cy + indicatorHeight
                currentRight = left
            }

            if (selectedLeft == null) {
                return
            }

            currentRight?.let {
                if (selectedRight != null && it <= selectedRight!!) {
                    canvas?.drawRoundRect(
                        left,
                        cy,
                        it,
                        cy + indicatorHeight,
                        radius,
                        radius,
                        selectedStatePaint
                    )

                    // Grow the selected dash step by step until it reaches its full width
                    val distance = (
                        selectedLeft?.let {
                            // The step per frame is width / duration * 40 ms * 1.5; for a 300 px
                            // dash and a 400 ms duration that is 45 px, so after seven steps (315
                            // px) it passes the full width and the fill ends in about 280 ms.
                            animationDurationMillis?.toFloat()?.let { duration ->
                                selectedRight?.minus(
                                    it
                                )?.div(duration)
                            }
                        }
                        )?.times(ANIMATION_DELAY_MS)?.times(1.5f)
                    if (distance != null) {
                        currentRight?.let {
                            currentRight = it + distance
                        }
                    }

                    // Each posted invalidate leads to another drawShape call; the chain stops once
                    // the else branch draws the full bar without posting.
                    handler.postDelayed(
                        { view?.invalidate() },
                        ANIMATION_DELAY_MS
                    )
                    return
                } else {
                    // Fill is complete: draw the whole selected bar from the stored bounds and
                    // post no further redraw.
                    currentRight?.let {
                        selectedLeft?.let { selectedLeft ->
                            selectedRight?.let { selectedRight ->
                                selectedBottom?.let { selectedBottom ->
                                    canvas?.drawRoundRect(
                                        selectedLeft,
                                        cy,
                                        selectedRight,
                                        selectedBottom,
                                        radius,
                                        radius,
                                        selectedStatePaint
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun Long.isLongTruthy() = this > 0

    override fun removeHandlerCallbacks() {
        super.removeHandlerCallbacks()
        // Clearing every message on this handler stops the fill loop from invalidating the view
        // again.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val ANIMATION_DELAY_MS = 40L
    }
}
