/*
 * Runnable whose work depends on kind. Kind 0 loads a LazyLoadView once, 1 passes a
 * FloatingPillView to its delayed-run handler and 2 calls a plain function. Any other kind
 * positions the dots indicator of a ZV2ResCardCarouselType3. A target of the wrong type throws
 * ClassCastException.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.atomiclib.utils.rv.LazyLoadView
import com.zomato.ui.lib.organisms.snippets.floatingwidget.FloatingPillView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselType3

class RunnableTask(
    private val kind: Int,
    private val target: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            // isLoaded makes the lazy init run only once. The pending runnable is removed and
            // cleared before initViews runs.
            0 -> with(target as LazyLoadView) {
                if (!isLoaded) {
                    removeCallbacks(runnable)
                    runnable = null
                    // isLoaded is set even when initViews is null, so any later run does nothing
                    // either way.
                    initViews?.invoke()
                    isLoaded = true
                }
            }

            1 -> FloatingPillView.handleDelayedRun(target as FloatingPillView)
            2 -> (target as Function0<Unit>).invoke()
            else -> with(target as ZV2ResCardCarouselType3) {
                val margin = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                val cuisineTv2Width = curvedTv2.measuredWidth
                val bottomRightWidth = bottomRightTag.measuredWidth
                val indictaorWidth =
                    (media.dotsIndicator as? AnimatedDotDashPagerIndicator)?.measuredWidth
                        ?: 0
                // Example: screen 1080, margin 16, curvedTv2 300, tag shown at 100, indicator 60
                // gives (1080 - 448) / 2 - 30 + 116 = 402. Without the tag it gives (1080 - 332) /
                // 2 - 30 = 344. A missing indicator counts as width 0, and the margin call is then
                // skipped.
                val startMargin =
                    (getScreenWidth() - ((cuisineTv2Width + (if (currentCarouselData?.carouselGalleryData?.bottomRightTagData == null) 0 else (bottomRightWidth + margin))) + 2 * margin)) / 2 - indictaorWidth / 2 + if (currentCarouselData?.carouselGalleryData?.bottomRightTagData == null) 0 else bottomRightWidth + margin
                (media.dotsIndicator as? AnimatedDotDashPagerIndicator)?.setMarginsDefaultsNullable(
                    start = startMargin
                )
            }
        }
    }
}
