/*
 * Keeps an ImageTextSnippetHolder's page tag, action alpha and neighbour images in step with a
 * ViewPager. onPageScrollStateChanged stores the scroll state in the holder's data. onPageScrolled
 * reads that state to skip its tracking while settling, and to fall back to the selected page's
 * tag when settling or idle. Otherwise onPageScrolled moves currentPage to whichever page is more
 * than half in view. onPageSelected resets selectedPage, currentPage and isSelected, so the next
 * drag starts from the new page.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.atomiclib.data.image.ImageData

class PageChangeListener(val host: ImageTextSnippetHolder) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        host.data?.scrollState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val adapterPosition = position
        host.run {
            if (data?.scrollState != ViewPager.SCROLL_STATE_SETTLING) {
                ImageTextSnippetHolder.updateActionAlpha(this, positionOffset)
                // Dragging forward from the selected page, for example selectedPage 2, position 2,
                // offset 0.6, sets currentPage to 3 and rebinds the tag; dropping back to offset
                // 0.4 restores 2.
                if (adapterPosition == (data?.selectedPage ?: 0)) {
                    if (positionOffset > 0.5) {
                        if (data?.currentPage != (adapterPosition.plus(1))) {
                            data?.currentPage = adapterPosition.plus(1)
                            bindPageTag(data?.currentPage, false)
                        }
                    } else {
                        if (data?.currentPage != adapterPosition) {
                            data?.currentPage = adapterPosition
                            bindPageTag(data?.currentPage, false)
                        }
                    }
                } else {
                    // Dragging backward, for example selectedPage 2, position 1, offset 0.4 with
                    // isSelected false: visibleItemsIndex is currentPage 2, so currentPage becomes
                    // 1 and isSelected is set.
                    val visibleItemsIndex = if (isSelected) adapterPosition else (data?.currentPage ?: 0)
                    if (positionOffset < 0.5) {
                        if (data?.currentPage != (visibleItemsIndex - 1)) {
                            data?.currentPage = visibleItemsIndex - 1
                            bindPageTag(data?.currentPage, false)
                            isSelected = true
                        }
                    } else {
                        if (data?.currentPage != visibleItemsIndex) {
                            data?.currentPage = visibleItemsIndex
                            bindPageTag(data?.currentPage, false)
                        } else {
                            bindPageTag(data?.selectedPage, false)
                        }
                    }
                }
            }
            // This runs even when the block above was skipped, so the settling and idle states
            // always show the selected page's tag.
            if (listOf(ViewPager.SCROLL_STATE_SETTLING, ViewPager.SCROLL_STATE_IDLE).contains(data?.scrollState)) {
                bindPageTag(data?.selectedPage, false)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        host.run {
            data?.selectedPage = position
            data?.currentPage = position
            isSelected = false
            // Preloads the images on both sides of the new page.
            for (index in listOf(position - 1, position + 1)) {
                val mediaList = data?.getMediaList()
                // Indices go through getWrappedIndex before lookup; a missing list or item means
                // no preload.
                val media = if (mediaList != null) getItemOrNull(getWrappedIndex(index), mediaList) else null
                // Media whose payload is not ImageData are skipped.
                val nextItemImageData = ((media?.mediaContent?.payload as? ImageData))
                if (nextItemImageData != null) {
                    ImageLoadHelper.applyScaleType(nextItemImageData.url, 7, ImageView.ScaleType.FIT_CENTER, null)
                }
            }
            // Passes offset 0, as a page at rest would report.
            ImageTextSnippetHolder.updateActionAlpha(this, 0f)
            binding?.carouselGalleryView?.setDotsIndicatorVisibility(View.GONE)
            bindPageTag(position, true)
            updateCarouselVisibility()
        }
    }
}
