package unnamed

import com.airbnb.lottie.LottieDrawable
import com.library.zomato.uikit.snippets.type82.ImageTitleSubtitleType82View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView

/*
 * Runs one of several deferred actions on [target], chosen by [kind].
 */
@Suppress("FunctionName")
fun DispatchingRunnable(kind: Int, target: Any): Runnable = Runnable {
    // Any kind other than 0, 1 or 2 runs the carousel callback; target must match its kind or the
    // cast throws ClassCastException.
    when (kind) {

        0 -> LottieDrawable.o(target as LottieDrawable)

        1 -> ImageTitleSubtitleType82View.refreshLayoutHeight(target as ImageTitleSubtitleType82View)

        // Nothing starts when progressAnimator is null.
        2 -> {
            (target as ZStoryFragmentType1).progressAnimator?.start()
        }

        else -> CarouselGalleryView.runOnPageSelectedCallback(target as CarouselGalleryView)
    }
}
