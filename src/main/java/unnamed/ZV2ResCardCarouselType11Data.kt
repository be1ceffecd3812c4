package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data

/**
 * The data of ZV2ResCardCarouselType11: an ImageTextType65Data card whose image is replaced by a
 * paged media carousel, with the page shown and whether it scrolls by itself.
 */
class ZV2ResCardCarouselType11Data(
    @SerializedName("media_carousel") @Expose val mediaList: List<MediaSnippetType1Data>? = null,
    @SerializedName("should_auto_scroll") @Expose val shouldAutoScroll: Boolean? = null,
) : ImageTextType65Data(null) {
    var currentPageIndex: Int? = null
}
