/*
 * Holds the server data of a restaurant card, which Gson reads through the serialized names on the
 * constructor properties. Most properties are read-only, but selectedMediaIndex and isLoading are
 * vars, so a bound card or its holder can change them after parsing. The toggle's lottie keeps its
 * animation state in rankValue, which comes from a supertype, through the two animation-state
 * methods below. Anything else that reads or writes rankValue therefore shares that one value. The
 * class is open, so subclasses inherit this whole field layout.
 */
package unnamed

import com.google.gson.annotations.Expose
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
    @SerializedName("header") @Expose val header: HeaderData? = null,
    @SerializedName("top_container") @Expose val topContainer: TopContainer? = null,
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("media_list") @Expose val mediaList: List<MediaSnippetType1Data>? = null,
    @SerializedName("selected_media_index") @Expose var selectedMediaIndex: Int? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3: TextData? = null,
    @SerializedName("text") @Expose val textData: TextData? = null,
    @SerializedName("highlight_text") @Expose val highlightText: TextData? = null,
    @SerializedName("vertical_subtitles") @Expose val verticalSubtitles: VerticalSubtitleListingData? = null,
    @SerializedName("bottom_subtitle") @Expose val bottomSubtitle: TextData? = null,
    @SerializedName("tag") @Expose val tagData: TagData? = null,
    @SerializedName("circular_icon") @Expose val circularIcon: IconData? = null,
    @SerializedName("tooltip") @Expose val tooltipData: ZTooltipDataContainer? = null,
    @SerializedName("tooltip_id") @Expose val tooltipId: String? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("toggle_button") @Expose @get:JvmName("toggleButtonDataValue") val toggleButtonData: ToggleButtonData? = null,
    @SerializedName("separator") @Expose val separatorConfig: SnippetConfigSeparator? = null,
    @SerializedName("is_loading") @Expose var isLoading: Boolean? = null,
) : BaseSnippetData(), SnippetData, ActionHolder {
    // Unlike the constructor fields, it has no Gson annotations and is not a constructor
    // parameter; it starts null and is assigned after construction.
    var trackingId: String? = null

    // The property getter is renamed to toggleButtonDataValue on the JVM, so this override does
    // not clash with the getToggleButtonData signature that the property would otherwise generate.
    override fun getToggleButtonData(): ToggleButtonData? = toggleButtonData

    /** The top-right toggle lottie's animation state is the rankValue the card writes: 3 running, 2 ended, 0 idle. */
    override fun getAnimationState(): Int = rankValue ?: 0

    // Writes straight into rankValue with no range check, so any Int goes through, and a later
    // getAnimationState returns it unchanged.
    override fun setAnimationState(state: Int) {
        rankValue = state
    }
}
