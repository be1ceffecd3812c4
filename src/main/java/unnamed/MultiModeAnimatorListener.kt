/*
 * Applies each ValueAnimator frame to a view, choosing what to do by kind. Kind 0 scales the view
 * uniformly with the animated Float. Kind 1 steps an InteractiveSnippetType1 through reveal
 * animations as progress meets its checkpoints. Any other kind feeds a ProgressiveImageView's
 * animationProgress. Kind 1 and the default branch cast view directly, so a view of another type
 * throws ClassCastException.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView

class MultiModeAnimatorListener(val view: View?, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        when (kind) {
            0 -> {
                // If the animated value is not a Float, v is null and the frame changes nothing.
                val v = (it.animatedValue as? Float)
                v?.let { view?.scaleX = it; view?.scaleY = it }
            }

            1 -> {
                val type9Snippet = view as InteractiveSnippetType1
                val combinedDiceData =
                    type9Snippet.snippetData
                val result = combinedDiceData?.progressCheckpoints
                val drawerSwipeAvailablePointer = (it.animatedValue as? Float)
                // Progress is the fraction times 100 truncated toward zero; for example 0.257
                // gives 25, which is then compared with the checkpoints in order.
                val progress = drawerSwipeAvailablePointer?.times(100.0f)?.toInt()
                val findDiceResultIndex = progress == getItemOrNull(0, result)
                val flEventContainer = type9Snippet.lottieFrame
                val dice_animation_view = type9Snippet.diceLottieView
                val listOf = result
                val usingItem: Int? = progress
                // Each step runs on any frame whose truncated progress equals its checkpoint. At
                // the first checkpoint the frame is shifted left by half the snippet width minus
                // half the dice width, e.g. width 400 and dice 100 give -150.
                if (findDiceResultIndex) {
                    flEventContainer.translationX =
                        (-type9Snippet.width.toFloat() / 2.0f) + (dice_animation_view.width.toFloat() / 2.0f)
                } else if (usingItem == getItemOrNull(1, listOf)) {
                    // Second checkpoint: slides the frame from that same offset back to 0 over 700
                    // ms with deceleration.
                    ViewAnimations.Animations.slideInX(
                        flEventContainer, 700L, ViewAnimations.decelerateInterpolator, *floatArrayOf(
                            (-type9Snippet.width.toFloat() / 2.0f) + (dice_animation_view.width.toFloat() / 2.0f),
                            0.0f
                        )
                    ).start()
                } else if (usingItem == getItemOrNull(2, listOf)) {
                    val type9Data =
                        type9Snippet.snippetData
                    // The third, fourth and fifth checkpoints fade in the title, subtitle and
                    // submit button over 1000 ms, each only when its data is present.
                    if ((type9Data?.titleData) != null) {
                        ViewAnimations.Animations.fadeIn(type9Snippet.titleView, 1000L).start()
                    }
                } else if (usingItem == getItemOrNull(3, listOf)) {
                    val type9Data =
                        type9Snippet.snippetData
                    if ((type9Data?.subtitleData) != null) {
                        ViewAnimations.Animations.fadeIn(type9Snippet.subtitleView, 1000L).start()
                    }
                } else if (usingItem == getItemOrNull(4, listOf)) {
                    val zInteractiveSnippetData =
                        type9Snippet.snippetData
                    if ((zInteractiveSnippetData?.tossButtonData) != null) {
                        ViewAnimations.Animations.fadeIn(type9Snippet.submitButton, 1000L).start()
                    }
                }
            }

            else -> {
                val type5Snippet = view as ProgressiveImageView
                // The value is cast without a check, so this kind needs an animator producing
                // Floats; postInvalidate schedules a redraw and may be called off the UI thread.
                type5Snippet.animationProgress = (it.animatedValue as Float)
                type5Snippet.postInvalidate()
            }
        }
    }
}
