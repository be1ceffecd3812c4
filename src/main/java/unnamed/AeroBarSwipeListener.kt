/*
 * Turns horizontal drags on mView into a sideways translation, gated and settled by a
 * ViewStateController. onTouch records the down point and a VelocityTracker. A gesture becomes a
 * swipe once horizontal movement exceeds twice the vertical movement. During a swipe the view
 * follows the finger, and the controller decides through canScrollTo whether that offset counts as
 * open. On release the gesture is judged by distance or by fling velocity, and the view either
 * snaps to 0 and toggles the controller, or settles at swipeLimit or 0 through animateTranslation.
 * downX, downY, translationX, isOpen, isAnimating and isSwiping carry over between events, so each
 * gesture relies on ACTION_DOWN arriving first.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

open class AeroBarSwipeListener(
    val mView: View,
    interaction: ViewStateController
) : View.OnTouchListener {
    val interaction: ViewStateController = interaction
    /**
     * The system minimum is scaled by 16 here. ACTION_UP compares it with velocities computed in
     * pixels per 100 ms.
     */
    val minFlingVelocity = (ViewConfiguration.get(mView.context)
        .scaledMinimumFlingVelocity * 16)
    val maxFlingVelocity = ViewConfiguration.get(mView.context).scaledMaximumFlingVelocity

    var downX = 0f
    var downY = 0f
    var velocityTracker = VelocityTracker.obtain()
    var isSwiping = false

    var translationX = 0f
    var isOpen = false
    var isAnimating = false
    /**
     * Gives the offset the view settles at when open. If the controller is both fully closed and
     * fully open, the sign follows translationX. If it is only fully closed, the result is
     * +offset; if neither, 0; if only fully open, -offset. Example: offset 120 and only fully open
     * gives -120.
     */
    val swipeLimit: Float
        get() {
            return if (interaction.isFullyClosed() && interaction.isFullyOpen()) {
                if (translationX > 0)
                    interaction.getOffset()
                else
                    -interaction.getOffset()
            } else if (!interaction.isFullyOpen()) {
                if (interaction.isFullyClosed())
                    interaction.getOffset()
                else 0f
            } else
                -interaction.getOffset()
        }

    /**
     * Animates mView from the last drag offset to swipeLimit when isOpen, or else to 0, over 100
     * ms. isAnimating is set inside the target expression, true only when heading to swipeLimit.
     * The translationX field itself is not updated.
     */
    fun animateTranslation() {
        val animator = ValueAnimator.ofFloat(translationX, if (isOpen) {
            isAnimating = true
            swipeLimit
        } else {
            isAnimating = false
            0f
        })
        animator.addUpdateListener {
            val animX = it.animatedValue as Float
            mView.translationX = animX
        }
        animator.duration = 100
        animator.start()
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // While the controller reports not open, every event is ignored, and returning false
        // leaves it to other handlers.
        if (!interaction.isOpen())
            return false
        if (event == null)
            return false

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                // Each gesture gets a fresh tracker; the previous one is recycled on ACTION_UP or
                // ACTION_CANCEL.
                velocityTracker = VelocityTracker.obtain()
                velocityTracker.addMovement(event)
                isSwiping = false
                return false
            }

            MotionEvent.ACTION_UP -> {
                velocityTracker.apply {
                    addMovement(event)
                    // Velocities are computed in pixels per 100 ms.
                    computeCurrentVelocity(100)
                }
                val deltaX = event.rawX - downX
                val velocityX = velocityTracker.xVelocity
                val absVelocityX = abs(velocityX)
                val absVelocityY = abs(velocityTracker.yVelocity)
                val absDeltaX: Float = abs(deltaX)
                // The controller is opened on every release, before the gesture is judged.
                interaction.open()
                var open = true
                var swipe = false

                // Distance takes priority. Any horizontal movement in a swipe counts, and open is
                // true for leftward drags, e.g. deltaX -40 gives open = true.
                if (absDeltaX > 0 && isSwiping) {
                    swipe = true
                    open = deltaX > 0
                    open = !open
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                    && absVelocityY < absVelocityX && isSwiping
                ) {
                    // The fling counts only when the velocity's direction agrees with the sign of
                    // deltaX. A leftward or zero velocity means open.
                    swipe = ((velocityX < 0) == (deltaX < 0))
                    open = velocityTracker.xVelocity > 0
                    open = !open
                }

                if (swipe) {
                    // A leftward swipe from fully open, or a rightward swipe from fully closed,
                    // snaps the view to 0 in 50 ms and toggles the controller when the animation
                    // ends. Other combinations leave the view where it is.
                    if (interaction.isFullyOpen() && open) {
                        val animator = mView.animate()
                        interaction.open()
                        animator
                            .translationX(-0f)
                            .setDuration(50)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    interaction.toggle()
                                }
                            })
                    } else if (interaction.isFullyClosed() && !open) {
                        val animator = mView.animate()
                        interaction.open()
                        animator
                            .translationX(0f)
                            .setDuration(50)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    interaction.toggle()
                                }
                            })
                    }
                } else {
                    // Without a qualifying swipe, the view settles according to isOpen from the
                    // last move event.
                    if (isSwiping) {
                        animateTranslation()
                    }
                }

                // The tracker is recycled here and isSwiping is left unchanged until the next
                // down. The up event is consumed only when the gesture was a swipe.
                velocityTracker.recycle()
                downX = 0f
                downY = 0f
                return isSwiping
            }

            MotionEvent.ACTION_CANCEL -> {
                // This runs before translationX is reset, so the animation starts from the last
                // drag offset.
                animateTranslation()
                velocityTracker.recycle()
                translationX = 0f
                downX = 0f
                downY = 0f
                isSwiping = false
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                velocityTracker.addMovement(event)
                val deltaX = event.rawX - downX
                val deltaY = event.rawY - downY
                val absDeltaX = abs(deltaX)
                val absDeltaY = abs(deltaY)

                // Example: dx 30 with dy 14 starts a swipe, while dy 15 does not. Once set,
                // isSwiping stays true until ACTION_DOWN or ACTION_CANCEL, and the parent is told
                // not to intercept.
                if (absDeltaX > 0 && absDeltaY < absDeltaX / 2) {
                    isSwiping = true
                    mView.parent.requestDisallowInterceptTouchEvent(true)
                }

                if (isSwiping) {
                    // The controller is closed on every move event of a swipe.
                    interaction.close()

                    if (deltaX < 0) {
                        if (interaction.isFullyOpen()) {
                            // The view follows the finger, shifted by swipeLimit when a settle
                            // animation left it there. Example: deltaX -50, isAnimating true and
                            // swipeLimit -120 give -170.
                            translationX = deltaX - 0f + if (isAnimating) swipeLimit else 0f
                            mView.translationX = translationX
                            isOpen = interaction.canScrollTo(translationX)
                        } else {
                            // A drag in a direction the current state does not allow makes a view
                            // settled at swipeLimit animate back to 0.
                            if (isAnimating) {
                                isOpen = false
                                animateTranslation()
                            }
                        }
                    } else if (deltaX > 0) {
                        if (interaction.isFullyClosed()) {
                            translationX = deltaX - 0f + if (isAnimating) swipeLimit else 0f
                            mView.translationX = translationX
                            isOpen = interaction.canScrollTo(translationX)
                        } else {
                            if (isAnimating) {
                                isOpen = false
                                animateTranslation()
                            }
                        }
                    }
                    // Moves that are part of a swipe are always consumed.
                    return true
                }
                return false
            }
        }
        return false
    }
}
