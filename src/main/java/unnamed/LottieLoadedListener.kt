/*
 * Runs when a search bar's right-side Lottie composition loads. It disables the mic and detaches
 * the load listeners and this task's failure listener so they cannot fire again. It then shows the
 * animation container while hiding the fallback image and sets repeat behaviour from the animation
 * data. Finally it plays, resumes or cancels the animation before invoking the completion
 * callback.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieTask
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.molecules.VSearchBar

class LottieLoadedListener(
    val searchBar: VSearchBar,
    val lottieTask: LottieTask<LottieComposition>,
    val failureListener: ObjectRef<LottieFailureListener2>,
    val image: ZRoundedImageView,
    val animationData: AnimationData,
    val completionCallback: () -> Unit
) : LottieOnCompositionLoadedListener {

    override fun onCompositionLoaded(lottieComposition: LottieComposition?) {
        searchBar.setEnableMic(false);

        // Clears everything queued on the bar's timeout handler now that the composition has
        // loaded.
        searchBar.timeoutHandler.removeCallbacksAndMessages(null)

        searchBar.rightAnimationView.removeAllLottieOnCompositionLoadedListener()
        lottieTask.removeFailureListener(failureListener.element)

        searchBar.rightContainer.visibility = View.VISIBLE
        searchBar.rightAnimationView.visibility = View.VISIBLE
        searchBar.micSeparator.visibility = View.VISIBLE

        image.visibility = View.GONE
        searchBar.crossIcon.setMarginsDefaults(start = R.dimen.sushi_spacing_femto)
        searchBar.rightAnimationView.repeatMode = ValueAnimator.RESTART

        // A repeat of null or true uses repeatCount, or INFINITE when that is null; only an
        // explicit false gives 0.
        searchBar.rightAnimationView.repeatCount = if (animationData.repeat != false) {
            animationData.repeatCount ?: ValueAnimator.INFINITE
        } else {
            0
        }

        // selectionIndex rises by one on each play or resume, and -1 triggers playAnimation rather
        // than resume. For example, with repeatCount 2 the indices -1, 0 and 1 proceed, and index
        // 2 cancels.
        if ((animationData.animate == true) && (searchBar.selectionIndex < (animationData.repeatCount
                ?: Int.MAX_VALUE))
        ) {
            if (searchBar.selectionIndex == -1) {
                searchBar.rightAnimationView.playAnimation()
            } else {
                searchBar.rightAnimationView.resumeAnimation()
            }
            searchBar.selectionIndex += 1
        } else {
            searchBar.rightAnimationView.cancelAnimation()
        }
        completionCallback.invoke()
    }
}
