package unnamed

import android.content.Context

import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetVH
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs one of several small tasks on [payload], chosen by [taskId]
 */
class DispatchRunnable5(val taskId: Int, val payload: Any?) : Runnable {
    override fun run() {
        when (taskId) {
            // Each branch casts payload to the type it needs; a mismatch throws
            // ClassCastException.
            2 -> {
                val holder = payload as CrystalOfferSnippetVH
                CrystalOfferSnippetVH.syncButtonHeight(holder)
            }

            0 -> {
                val context = payload as Context
                // A new pool per run: core size 0 and a keep-alive of 0 let its single thread end
                // once the queue is empty.
                ThreadPoolExecutor(0,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue<Runnable>()
                ).execute(
                    DeferredActionRunnable2(0, context)
                )
            }

            3 -> {
                val view = payload as CarouselGalleryView
                // True on the last item; with no items, the target index is -1.
                val page = view.viewPager?.currentItem == (view.data?.items?.size ?: 0) - 1
                // A non-infinite pager jumps back to the first item, reattaching the dots
                // indicator first. The jump animates unless indicatorType is 2.
                if (page && view.data?.isInfinitePagerEnabled == false ) {
                    view.currentPage = 0
                    if (view.data?.indicatorPosition != ImagePlacement.none && view.viewPager != null) {
                        view.dotsIndicator.removeViewPagerListeners()
                        view.dotsIndicator.attachTo(view.viewPager!!)
                    }
                    view.viewPager?.setCurrentItem(0, view.data?.indicatorType != 2)
                } else {
                    // Advances one page and wraps to 0 at the end only when the pager isn't
                    // infinite.
                    view.currentPage++
                    if (view.currentPage == (view.data?.items?.size ?: 0) && view.data?.isInfinitePagerEnabled == false ) {
                        view.currentPage = 0
                    }
                    view.viewPager?.setCurrentItem(
                        view.currentPage,
                        view.data?.indicatorType != 2
                    )
                }
            }

            else -> {
                // Any other taskId, including 1, lands here.
                val holder = payload as ImageTextSnippetHolder
                holder.itemView.isPressed = true
            }
        }
    }
}
