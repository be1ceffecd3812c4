package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The data of ZV2ResCardCarouselType3: a ZV2ResCardType3 card whose media is a paged gallery, with
 * the gallery's paging state.
 */
class ZV2ResCardCarouselData(
    @SerializedName("carousel_gallery") @Expose val carouselGalleryData: CarouselGalleryRvData? = null,
    @SerializedName("auto_scroll_enabled") @Expose var autoScrollEnabled: Boolean? = null,
    @SerializedName("should_show_grayscale") @Expose val shouldShowGrayscale: Boolean? = null,
) : ZV2ResCardType3Data() {
    /** The page shown now, the page a scroll is heading to, and the pager's scroll state. */
    var currentIndex: Int? = null
    var targetIndex: Int? = null
    var scrollState: Int? = null
    var disablePageSelectionCallback: Boolean? = null
    /** Set once the images of the pages beside the current one have been loaded ahead. */
    var neighbourImagesPrefetched: Boolean? = null
}
