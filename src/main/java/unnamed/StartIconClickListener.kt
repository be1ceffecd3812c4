package unnamed

import android.view.View

/**
 * The left swipe button of the type 57 media carousel: like the right one (OnClickDispatcher kind
 * 6) a tap stops auto-scroll, then the pager moves one page back from the stored page.
 */
class StartIconClickListener(val kind: Int, val target: ImageTextSnippetHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = target.data
        data?.autoScrollEnabled = false
        data?.carouselData?.shouldAutoScroll = false
        val curIndex = data?.currentPage ?: 0
        target.binding?.carouselGalleryView?.viewPager?.setCurrentItemLooped(curIndex - 1)
    }
}
