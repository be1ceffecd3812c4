package unnamed

import com.airbnb.lottie.LottieDrawable
import com.library.zomato.uikit.snippets.type82.ImageTitleSubtitleType82View
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView

/*
 * Moved from DispatchingRunnable, unchanged: its kind 0 (a LottieDrawable internal, written
 * against an obfuscated name no served library holds) and its kinds 1 and else, repeats of the
 * posted work that ImageTitleSubtitleType82View (the post block of setData) and
 * CarouselGalleryView (DispatchRunnable5 kind 3) hold themselves. No file starts these kinds; it
 * stays out of the build.
 */
@Suppress("FunctionName")
fun DispatchingRunnableLibraryInternals(kind: Int, target: Any): Runnable = Runnable {
    when (kind) {

        0 -> LottieDrawable.o(target as LottieDrawable)

        1 -> ImageTitleSubtitleType82View.refreshLayoutHeight(target as ImageTitleSubtitleType82View)

        else -> CarouselGalleryView.runOnPageSelectedCallback(target as CarouselGalleryView)
    }
}
