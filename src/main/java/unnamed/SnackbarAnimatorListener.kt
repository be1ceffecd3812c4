/*
 * When the listened-to animation is cancelled, this animates the type-3 snackbar back to its
 * normal layout. The subtitle fades out and the item container fades in. The height animates from
 * the measured height to startHeight. The image and the left animation view return to zero
 * translation and scale 1. All eleven animators run together as one set with
 * SnackbarAnimatorListener2 attached. Start, end and repeat do nothing.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3

class SnackbarAnimatorListener(val snackbar: SnackbarSnippetType3) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

    /**
     * Each animator starts from the view's current value, so the return is smooth from wherever
     * the cancelled animation stopped. A null view uses a fallback start instead: alpha 1 or 0,
     * translation 0, scale 1.7.
     */
    override fun onAnimationCancel(animator: Animator) {
        //play animation to go to normal layout
        val fadeOutSubtitle: ObjectAnimator = ObjectAnimator.ofFloat(
            snackbar.subtitle1,
            View.ALPHA,
            snackbar.subtitle1?.getAlpha() ?: 1f,
            0f
        )

        val fadeInItem: ObjectAnimator =
            ObjectAnimator.ofFloat(
                snackbar.itemContainer,
                View.ALPHA,
                snackbar.itemContainer?.getAlpha() ?: 0f, 1f
            )

        // Animates an int height, for example from 300 px measured down to a startHeight of 120.
        // Each frame's value is handed to AnimatorUpdateHandler2.
        val scaleContainer: ValueAnimator = ValueAnimator.ofInt(
            snackbar.measuredHeight,
            snackbar.startHeight
        )
        scaleContainer.addUpdateListener(AnimatorUpdateHandler2(snackbar, 1))

        val moveXAnimation: ObjectAnimator =
            ObjectAnimator.ofFloat(
                snackbar.image,
                View.TRANSLATION_X,
                snackbar.image?.getTranslationX() ?: 0f, 0f
            )

        val moveYAnimation: ObjectAnimator =
            ObjectAnimator.ofFloat(
                snackbar.image,
                View.TRANSLATION_Y,
                snackbar.image?.getTranslationY() ?: 0f, 0f
            )

        val scaleXAnimation: ObjectAnimator =
            ObjectAnimator.ofFloat(
                snackbar.image,
                View.SCALE_X,
                snackbar.image?.getScaleX() ?: 1.7f, 1f
            )

        val scaleYAnimation: ObjectAnimator =
            ObjectAnimator.ofFloat(
                snackbar.image,
                View.SCALE_Y,
                snackbar.image?.getScaleY() ?: 1.7f, 1f
            )

        val moveXAnimation2: ObjectAnimator =
            ObjectAnimator.ofFloat(
                snackbar.leftAnimationView,
                View.TRANSLATION_X,
                snackbar.leftAnimationView?.getTranslationX() ?: 0f, 0f
            )

        val moveYAnimation2: ObjectAnimator =
            ObjectAnimator.ofFloat(
                snackbar.leftAnimationView,
                View.TRANSLATION_Y,
                snackbar.leftAnimationView?.getTranslationY() ?: 0f, 0f
            )

        val scaleXAnimation2: ObjectAnimator =
            ObjectAnimator.ofFloat(
                snackbar.leftAnimationView,
                View.SCALE_X,
                snackbar.leftAnimationView?.getScaleX()?: 1.7f,
                1f
            )

        val scaleYAnimation2: ObjectAnimator =
            ObjectAnimator.ofFloat(
                snackbar.leftAnimationView,
                View.SCALE_Y,
                snackbar.leftAnimationView?.getScaleY() ?: 1.7f,
                1f
            )

        val scaleDown: AnimatorSet = AnimatorSet()
        // A duration set on an AnimatorSet applies to every child, so all eleven animators take
        // 350 ms.
        scaleDown.duration = 350
        // The listener is added before start so it receives the set's events.
        scaleDown.addListener(SnackbarAnimatorListener2(snackbar))
        scaleDown.playTogether(
            fadeOutSubtitle, fadeInItem, scaleContainer,
            moveXAnimation, moveYAnimation, moveXAnimation2, moveYAnimation2,
            scaleXAnimation, scaleYAnimation, scaleXAnimation2, scaleYAnimation2
        )
        scaleDown.start()
    }
}
