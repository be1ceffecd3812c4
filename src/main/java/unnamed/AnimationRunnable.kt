package unnamed

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53

/**
 * Resizes a type-53 lottie view (action 0 of the library copy, RecyclerView's item animator, is in
 * AnimationRunnableLibraryInternals.kt). first and second are cast to match.
 */
class AnimationRunnable(val action: Int, val first: Any?, val second: Any?): Runnable {
    override fun run() {
        when (action) {
            else -> {
                val type53 = first as ZV2ImageTextSnippetType53
                val data = second as ImageData
                val prevHeight = type53.lottieView.measuredHeight.toFloat()
                // Width is measured height times heightRatio: 200 with ratio 1.5 gives 300. No
                // ratio keeps it square; unmeasured height gives 0.
                val newWidth = prevHeight * (data.animationData?.heightRatio ?: 1f)
                type53.lottieView.apply {
                    layoutParams = layoutParams.apply {
                        width = newWidth.toInt()
                    }
                }
            }
        }
    }
}
