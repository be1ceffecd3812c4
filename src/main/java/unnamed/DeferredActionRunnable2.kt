package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.ZV3ImageTextSnippetType73

/**
 * kind selects the branch, and target must be that branch's type or the cast throws. (Kind 0, a
 * library's, stands in DispatchRunnable5LibraryInternals.)
 */
class DeferredActionRunnable2(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val v = target as CarouselGalleryView
                val galleryData = v.data
                if (galleryData != null) {
                    // Auto-scroll is flagged in the data first; without data, scrolling still
                    // starts.
                    galleryData.shouldAutoScroll = true
                }
                v.startAutoScroll()
            }
            else -> {
                // Any kind other than 0 or 1 expects this snippet type.
                val snippet = target as ZV3ImageTextSnippetType73
                snippet.setImageData()
            }
        }
    }
}
