package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.LazyLoadView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM.VideoVMCallbacks
import unnamed.CarouselGalleryRvDataItem

/**
 * The pages of a CarouselGalleryView: one lazily loaded page per gallery item, whose image
 * ImageViewAdder adds once the page loads. With the infinite pager on and more than one item the
 * count is a large multiple so that EnhancedViewPager can loop; positions map back with modulo.
 */
class ImageTextPagerAdapter(
    val items: List<CarouselGalleryRvDataItem>,
    val interaction: CarouselGalleryView.CarouselInteraction?,
    val carouselView: CarouselGalleryView,
    val shouldScaleAnimate: Boolean,
    val isInfinitePagerEnabled: Boolean,
    val resCardRadius: Int?,
    val marginPageSideDimenRes: Int,
    val shouldShowVideoControls: Int?,
    val videoPlaybackMode: Int?,
    val shouldAutoPlayVideo: Int?,
    val videoCallbacks: VideoVMCallbacks,
    val initialDelay: Long,
    val layoutConfigData: LayoutConfigData?
) : PagerAdapter() {

    override fun getCount(): Int =
        if (isInfinitePagerEnabled && items.size > 1) INFINITE_PAGE_COUNT else items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position % items.size]
        val page = LazyLoadView(container.context, delay = initialDelay, shouldScheduleLoading = true)
        page.initViews = ImageViewAdder(
            item.itemData,
            container,
            resCardRadius ?: R.dimen.dimen_0,
            marginPageSideDimenRes,
            this,
            page
        )
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    companion object {
        const val INFINITE_PAGE_COUNT = 1000
    }
}
