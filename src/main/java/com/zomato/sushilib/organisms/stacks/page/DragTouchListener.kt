/*
 * Turns vertical finger drags on an ExpandablePageLayout into translationY moves of that page and
 * reports each step to dragListeners. A down event resets the gesture state; the first move past
 * the touch slop fixes whether the gesture is horizontal and whether it is ignored, and both
 * answers hold until the next down. Up or cancel reports the end of a drag that moved at least the
 * slop. expandThreshold, set by the owner, marks where translation starts to be damped.
 */
package com.zomato.sushilib.organisms.stacks.page

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class DragTouchListener(context: Context, val expandablePage: ExpandablePageLayout) : View.OnTouchListener {

    interface DragListener {
        fun onDrag(delta: Float, translationY: Float)
        fun onDragEnd(thresholdCrossed: Boolean)
    }

    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var expandThreshold : Int = 0

    val dragListeners = ArrayList<DragListener>(3)

    var startX = 0f
    var startY = 0f
    var lastY = 0f
    var isDragging = false
    var isHorizontal: Boolean? = null
    /**
     * Once true, the gesture started too low on the screen and every further move is left to other
     * handlers.
     */
    var isHandled: Boolean? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the page itself moves under the finger;
                // view-relative values would shift as translationY changes.
                startX = event.rawX
                startY = event.rawY
                lastY = event.rawY
                isDragging = false
                isHorizontal = null
                isHandled = null
            }

            MotionEvent.ACTION_MOVE -> {
                if (isHorizontal == true) return false
                if (isHandled == true) return false

                // deltaY is the step since the previous move and drives the translation; deltaX
                // and diffY are measured from the down point and decide slop and direction.
                val deltaY = event.rawY - lastY
                val deltaX = event.rawX - startX
                val diffY = event.rawY - startY

                val distX = abs(deltaX)
                val distY = abs(diffY)
                if (distY < touchSlop && distX < touchSlop) return false
                if (isHorizontal == null) {
                    // A tie counts as vertical.
                    isHorizontal = distX > distY

                    // Cancel any in-progress animation.
                    if (expandablePage.currentState == ExpandablePageLayout.State.EXPANDED) {
                        expandablePage.animate().cancel()
                    }

                    if (isHorizontal == true) return false
                }

                if (isHandled == null) {
                    // Converts 200 dp to pixels with +0.5 rounding; a drag whose down point lies
                    // below that line on screen is not followed.
                    isHandled = startY > expandablePage.context.resources.displayMetrics.density * 200f + 0.5f
                    if (isHandled == true) {
                        return false
                    } else {
                        // Start following the drag.
                        expandablePage.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                // True when the page is already at or past the threshold in the direction the
                // finger has moved overall, e.g. dragging up with translationY at -threshold or
                // less.
                isDragging = if (diffY < 0) {
                    expandablePage.translationY <= -expandThreshold
                } else {
                    expandablePage.translationY >= expandThreshold
                }

                // The page follows at a quarter of the finger's movement.
                val distance = deltaY / 4

                // Once the threshold is breached, slow down the rate of translation.
                val distance1 = if (isDragging) {
                    // Example: threshold 100, translationY 200 and a 40 px finger step give 10 *
                    // 100 / 400 = 2.5 px, and the factor keeps shrinking as the page moves further
                    // out.
                    distance * (expandThreshold.toFloat() / (abs(expandablePage.translationY).toFloat() * 2f))
                } else distance

                expandablePage.translationY += distance1

                dragListeners.forEach { it.onDrag(distance1, expandablePage.translationY) }
                lastY = event.rawY

                // Returning true marks the move as consumed, so the view's own onTouchEvent does
                // not see it.
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val diffY = event.rawY - startY
                // Taps and tiny moves end without notice; isDragging reflects only the last move
                // before release.
                if (abs(diffY) >= touchSlop) {
                    dragListeners.forEach { it.onDragEnd(isDragging) }
                }
            }

        }
        // Down, up and cancel are never consumed, so the view's own touch handling still runs for
        // them.
        return false
    }
}
