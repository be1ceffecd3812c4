/*
 * Video-with-text snippet model that bindData fills from a VideoTextSnippetDataType1. Title and
 * subtitle strings become ZTextData built with the numeric arguments 36 and 23, the image is
 * wrapped in ZImageData, and the video is copied into a new VideoItemData2. List, action, tag and
 * id fields are assigned directly. Each call overwrites every field it sets.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType1

class VideoTextSnippetData :
    BaseSnippetData(),
    UniversalItemData,
    SerializableMarker,
    VerticalSubtitleProvider {

    var titleData: ZTextData? = null

    var subtitleData: ZTextData? = null

    var leftImage: ImageData? = null

    var mediaData: VideoItemData2? = null

    var image: ZImageData? = null

    var id: String? = null

    var items: List<RatingSnippetItemData>? = null

    override var clickAction: ActionItemData? = null

    var tagData: TagData? = null

    override var verticalSubtitles: List<VerticalSubtitleListingData>? = null

    /**
     * Fixed at null as a val, so bindData cannot change it.
     */
    override val secondaryClickActions: List<ActionItemData>? = null

    /**
     * Always true, so click tracking is turned off whatever tracking data is bound.
     */
    override fun disableClickTracking(): Boolean = true

    fun bindData(networkData: VideoTextSnippetDataType1) {
        titleData = ZTextData.Companion.create(
            36,
            networkData.title,
            maxLines = 2
        )
        subtitleData = ZTextData.Companion.create(
            23,
            networkData.subtitle1,
            colorResId = R.color.sushi_grey_800
        )
        this.leftImage = networkData.leftImage
        // The placeholder colour, if any, comes with the image data.
        image = ZImageData.Companion.create(
            networkData.image
        )
        // A fresh object on every bind leaves any earlier mediaData unchanged.
        mediaData = VideoItemData2().apply {
            VideoDataBinder.copyFrom(this, networkData.video)
            // Set after copyFrom so these values replace any it copied; 16f / 9f is about 1.78.
            autoPlay = false
            aspectRatio = 16f / 9f
        }
        this.items = networkData.ratingSnippetItemData
        this.clickAction = networkData.clickAction
        verticalSubtitles = networkData.verticalSubtitles
        extractAndSaveBaseTrackingData(networkData)
        id = networkData.id
        tagData = networkData.topTag
        contentDescription = networkData.contentDescription
    }
}
