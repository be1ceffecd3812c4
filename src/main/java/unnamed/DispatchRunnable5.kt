/*
 * Runs one UI task on the main thread's behalf when executed, chosen by taskId: 2 syncs a
 * CrystalOfferSnippetVH's button height, 3 advances a CarouselGalleryView's pager by one page, and
 * any other id marks an ImageTextSnippetHolder's item view as pressed.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetVH
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView


/**
 * Runs one of several small tasks on [payload], chosen by [taskId] (task 0, a library's, stands in
 * DispatchRunnable5LibraryInternals)
 */
class DispatchRunnable5(val taskId: Int, val payload: Any?) : Runnable {
    override fun run() {
        when (taskId) {
            2 -> {
                // payload must match the type expected for taskId; any other object makes this
                // cast throw ClassCastException.
                val holder = payload as CrystalOfferSnippetVH
                CrystalOfferSnippetVH.syncButtonHeight(holder)
            }

            3 -> {
                val view = payload as CarouselGalleryView
                // True when the pager shows the last item; with null data the size counts as 0, so
                // the compared index is -1.
                val page = view.viewPager?.currentItem == (view.data?.items?.size ?: 0) - 1
                // The == false test means null data never takes this wrap-around branch.
                if (page && view.data?.isInfinitePagerEnabled == false ) {
                    view.currentPage = 0
                    // Re-attaching the dots indicator makes it track the pager again before the
                    // jump back to page 0.
                    if (view.data?.indicatorPosition != ImagePlacement.none && view.viewPager != null) {
                        view.dotsIndicator.removeViewPagerListeners()
                        view.dotsIndicator.attachTo(view.viewPager!!)
                    }
                    // Scrolls smoothly unless indicatorType is 2, in which case it jumps.
                    view.viewPager?.setCurrentItem(0, view.data?.indicatorType != 2)
                } else {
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
                val holder = payload as ImageTextSnippetHolder
                holder.itemView.isPressed = true
            }
        }
    }
}
