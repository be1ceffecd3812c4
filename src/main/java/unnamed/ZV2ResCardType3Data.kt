package unnamed

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.HeaderData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.TopContainer

/**
 * The data of ZV2ResCardType3: a restaurant card with a header, a top container, an image or a
 * media list, texts, a circular icon with its tooltip, a top-right button or toggle and a tag.
 */
open class ZV2ResCardType3Data(
    @kt5("header") @qy1 val header: HeaderData? = null,
    @kt5("top_container") @qy1 val topContainer: TopContainer? = null,
    @kt5("image") @qy1 val imageData: ImageData? = null,
    @kt5("media_list") @qy1 val mediaList: List<MediaSnippetType1Data>? = null,
    @kt5("selected_media_index") @qy1 var selectedMediaIndex: Int? = null,
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("subtitle") @qy1 val subtitle: TextData? = null,
    @kt5("subtitle2") @qy1 val subtitle2: TextData? = null,
    @kt5("subtitle3") @qy1 val subtitle3: TextData? = null,
    @kt5("text") @qy1 val textData: TextData? = null,
    @kt5("highlight_text") @qy1 val highlightText: TextData? = null,
    @kt5("vertical_subtitles") @qy1 val verticalSubtitles: VerticalSubtitleListingData? = null,
    @kt5("bottom_subtitle") @qy1 val bottomSubtitle: TextData? = null,
    @kt5("tag") @qy1 val tagData: TagData? = null,
    @kt5("circular_icon") @qy1 val circularIcon: IconData? = null,
    @kt5("tooltip") @qy1 val tooltipData: ZTooltipDataContainer? = null,
    @kt5("tooltip_id") @qy1 val tooltipId: String? = null,
    @kt5("button") @qy1 val button: ButtonData? = null,
    @kt5("toggle_button") @qy1 @get:JvmName("toggleButtonDataValue") val toggleButtonData: ToggleButtonData? = null,
    @kt5("separator") @qy1 val separatorConfig: SnippetConfigSeparator? = null,
    @kt5("is_loading") @qy1 var isLoading: Boolean? = null,
) : BaseSnippetData(), SnippetData, ActionHolder {
    var trackingId: String? = null

    override fun getToggleButtonData(): ToggleButtonData? = toggleButtonData

    /** The top-right toggle lottie's animation state is the rankValue the card writes: 3 running, 2 ended, 0 idle. */
    override fun getAnimationState(): Int = rankValue ?: 0

    override fun setAnimationState(state: Int) {
        rankValue = state
    }
}
