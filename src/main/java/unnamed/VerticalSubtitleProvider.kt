package unnamed

import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

/**
 * Snippet data that carries rows of vertical subtitles.
 */
interface VerticalSubtitleProvider {
    val verticalSubtitles: List<VerticalSubtitleListingData>?
}
