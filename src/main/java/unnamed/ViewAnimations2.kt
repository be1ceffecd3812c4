/*
 * Builds property animators for common view effects (fades, slides, scales, a card flip and a
 * shake) but never starts them. fadeInSlideUp and fadeOutSlideDown each pair a fade with a slide
 * that play together, while flipCard and shake chain animators one after another. Interpolators
 * are single instances shared by the object. fadeIn and scaleX change a hidden view's visibility
 * when they are called, not when the animation starts.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZButton

object ViewAnimations2 {

    /**
     * Exposes the nested Animations object as a static property; the composite builders reach
     * fadeIn and slideY through it.
     */
    @JvmStatic
    val animations = Animations

    /**
     * One decelerate interpolator, shared by the slides in fadeInSlideUp and fadeOutSlideDown and
     * by the settling step of shake.
     */
    @JvmStatic
    val decelerateInterpolator = DecelerateInterpolator()

    @Suppress("unused")
    private val accelerateInterpolator = AccelerateInterpolator()

    @JvmStatic
    @Suppress("unused")
    val linearInterpolator = LinearInterpolator()

    @Suppress("unused")
    object Animations {
        fun fadeIn(view: View, duration: Long): ObjectAnimator {
            // A GONE or INVISIBLE view is made VISIBLE as soon as this is called, so the alpha
            // fade from 0 to 1 can be seen once the animator runs.
            if (view.visibility == View.GONE || view.visibility == View.INVISIBLE) {
                view.visibility = View.VISIBLE
            }

            val fadeInObjectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
            fadeInObjectAnimator.duration = duration
            return fadeInObjectAnimator
        }

        fun fadeInSlideUp(
            view: View,
            duration: Long,
            finalY: Float,
        ): AnimatorSet {
            var finalYOut: Float = finalY
            // A finalY of 0 means the view starts one view height below its place: a 120 px tall
            // view rises from 120 to 0, while a view of height 0 does not move.
            if (finalYOut == 0F) {
                finalYOut = view.height.toFloat()
            }
            val fadeInObjectAnimator: ObjectAnimator = animations.fadeIn(view, duration)
            val slideUpObjectAnimator: ObjectAnimator = animations.slideY(view, duration, decelerateInterpolator, finalYOut, 0f)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(fadeInObjectAnimator, slideUpObjectAnimator)
            animatorSet.duration = duration
            return animatorSet
        }

        @JvmOverloads
        fun fadeOut(
            view: View,
            duration: Long = 300L,
            listener: Boolean = false,
            endAction: () -> Unit = { },
        ): ObjectAnimator {
            val fadeOutObjectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)

            // endAction is used only when listener is true, where it is wrapped together with the
            // view in a VisibilityAnimatorListener; otherwise it is ignored.
            if (listener) {
                fadeOutObjectAnimator.addListener(VisibilityAnimatorListener(view, endAction))
            }

            fadeOutObjectAnimator.duration = duration
            return fadeOutObjectAnimator
        }

        fun flipCard(
            view: ZButton,
            textAction1: Function0<Unit>?,
            textAction2: Function0<Unit>?,
        ): AnimatorSet {
            // Each visible half of the flip takes 350 ms, so the whole flip takes 700 ms.
            val animDuration: Long = 700L / 2
            val animSwipeAway1: ObjectAnimator = ObjectAnimator.ofFloat(view, View.ROTATION_X, 0f, -90f)
            animSwipeAway1.duration = animDuration
            // textAction1 goes to the listener of the first half, which ends with the button
            // edge-on at -90 degrees.
            animSwipeAway1.addListener(FlipMidpointListener(textAction1))

            val animT2: ObjectAnimator = ObjectAnimator.ofFloat(view, View.ROTATION_X, -90f, 90f)
            // This zero-length step jumps the rotation from -90 to 90 degrees, so the second half
            // turns in from the opposite edge instead of undoing the first half.
            animT2.duration = 0L

            val animSwipeIn1: ObjectAnimator = ObjectAnimator.ofFloat(view, View.ROTATION_X, 90f, 0f)
            animSwipeIn1.duration = animDuration
            // textAction2 goes to the listener of the last half, which brings the rotation back to
            // 0.
            animSwipeIn1.addListener(AnimationEndCallback(textAction2))

            val animatorSet = AnimatorSet()
            animatorSet.playSequentially(animSwipeAway1, animT2, animSwipeIn1)
            return animatorSet
        }

        fun scaleX(view: View, duration: Long, vararg fromToInFloats: Float): ObjectAnimator {
            // As in fadeIn, a hidden view is made visible at call time; scaleY does not do this.
            if (view.visibility == View.INVISIBLE || view.visibility == View.GONE) {
                view.visibility = View.VISIBLE
            }
            // fromToInFloats are the SCALE_X values in order; for example, 0f, 1f grows the view
            // from no width to full width.
            val rotateYObjectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, *fromToInFloats)
            rotateYObjectAnimator.duration = duration
            return rotateYObjectAnimator
        }

        @Suppress("unused")
        fun scaleXY(
            view: View,
            duration: Long,
            vararg fromToInFloats: Float,
        ): AnimatorSet {
            val scaleXObjectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, *fromToInFloats)
            val scaleYObjectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, *fromToInFloats)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleXObjectAnimator, scaleYObjectAnimator)
            animatorSet.duration = duration
            return animatorSet
        }

        fun scaleY(view: View, duration: Long, vararg fromToInFloats: Float): ObjectAnimator {
            val rotateXObjectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, *fromToInFloats)
            rotateXObjectAnimator.duration = duration
            return rotateXObjectAnimator
        }

        @Suppress("unused")
        fun slideInX(
            view: FrameLayout,
            duration: Long,
            interpolator: DecelerateInterpolator,
            vararg fromToInFloats: Float,
        ): ObjectAnimator {
            val translateYObjectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, *fromToInFloats)
            translateYObjectAnimator.duration = duration
            translateYObjectAnimator.interpolator = interpolator
            return translateYObjectAnimator
        }

        @Suppress("unused")
        fun slideY(
            view: View,
            duration: Long,
            interpolator: Interpolator?,
            vararg fromToInFloats: Float,
        ): ObjectAnimator {
            val scaleYObjectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, *fromToInFloats)
            scaleYObjectAnimator.duration = duration
            // A null interpolator leaves the animator's default interpolator in place.
            if (interpolator != null) {
                scaleYObjectAnimator.interpolator = interpolator
            }
            return scaleYObjectAnimator
        }

        @Suppress("unused")
        fun shake(offsetX: Float, numIterations: Int, view: View): AnimatorSet {
            // The view moves out to offsetX in 50 ms, swings between offsetX and -offsetX, then
            // eases back to 0.
            val clearOut: ObjectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, offsetX)
            clearOut.interpolator = linearInterpolator
            clearOut.duration = 50L

            val reverseAnimator: ObjectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, offsetX, -offsetX, offsetX)
            reverseAnimator.duration = 150L
            reverseAnimator.interpolator = linearInterpolator
            // repeatCount counts extra runs, so numIterations 2 plays the 150 ms swing three
            // times, and the whole shake lasts 50 + 450 + 150 = 650 ms.
            reverseAnimator.repeatCount = numIterations

            val clearIn: ObjectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, offsetX, 0f)
            clearIn.interpolator = decelerateInterpolator
            clearIn.duration = 150L

            val shakeAnimatorSet: AnimatorSet = AnimatorSet()
            shakeAnimatorSet.playSequentially(clearOut, reverseAnimator, clearIn)
            return shakeAnimatorSet
        }

        fun fadeOutSlideDown(
            view: View,
            duration: Long,
            finalYOffset: Float,
        ): AnimatorSet {
            // A positive measured height always wins, and finalYOffset is used only when the
            // height is 0; for example, a height of 0 with finalYOffset 80 moves the view to -80.
            val finalYOffset2: Float =
                if (view.height > 0F) {
                    view.height.toFloat()
                } else {
                    finalYOffset
                }
            // fadeOut is called with its default listener of false, so no end action is attached.
            val fadeInObjectAnimator: ObjectAnimator = fadeOut(view, duration)
            // The slide goes from 0 to minus the offset, so the view moves up by its height while
            // it fades.
            val slideUpObjectAnimator: ObjectAnimator = animations.slideY(view, duration, decelerateInterpolator, 0f, -1f * finalYOffset2)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(fadeInObjectAnimator, slideUpObjectAnimator)
            animatorSet.duration = duration
            return animatorSet
        }
    }
}
