package unnamed

import com.google.gson.annotations.SerializedName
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
    @SerializedName("header") @qy1 val header: HeaderData? = null,
    @SerializedName("top_container") @qy1 val topContainer: TopContainer? = null,
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("media_list") @qy1 val mediaList: List<MediaSnippetType1Data>? = null,
    @SerializedName("selected_media_index") @qy1 var selectedMediaIndex: Int? = null,
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitle: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2: TextData? = null,
    @SerializedName("subtitle3") @qy1 val subtitle3: TextData? = null,
    @SerializedName("text") @qy1 val textData: TextData? = null,
    @SerializedName("highlight_text") @qy1 val highlightText: TextData? = null,
    @SerializedName("vertical_subtitles") @qy1 val verticalSubtitles: VerticalSubtitleListingData? = null,
    @SerializedName("bottom_subtitle") @qy1 val bottomSubtitle: TextData? = null,
    @SerializedName("tag") @qy1 val tagData: TagData? = null,
    @SerializedName("circular_icon") @qy1 val circularIcon: IconData? = null,
    @SerializedName("tooltip") @qy1 val tooltipData: ZTooltipDataContainer? = null,
    @SerializedName("tooltip_id") @qy1 val tooltipId: String? = null,
    @SerializedName("button") @qy1 val button: ButtonData? = null,
    @SerializedName("toggle_button") @qy1 @get:JvmName("toggleButtonDataValue") val toggleButtonData: ToggleButtonData? = null,
    @SerializedName("separator") @qy1 val separatorConfig: SnippetConfigSeparator? = null,
    @SerializedName("is_loading") @qy1 var isLoading: Boolean? = null,
) : BaseSnippetData(), SnippetData, ActionHolder {
    var trackingId: String? = null

    override fun getToggleButtonData(): ToggleButtonData? = toggleButtonData

    /** The top-right toggle lottie's animation state is the rankValue the card writes: 3 running, 2 ended, 0 idle. */
    override fun getAnimationState(): Int = rankValue ?: 0

    override fun setAnimationState(state: Int) {
        rankValue = state
    }
}
