package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SnippetMetaDataRankProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ToolTipProvider
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.TextStripData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.HeaderData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.TopContainer

/**
 * Card model whose read-only fields all start null; the vars hold state set from outside, such as
 * position, background, navigation and span layout.
 */
open class RestaurantCardSnippetData :
    BaseSnippetData(),
    UniversalRvData,
    ClickableSnippetData,
    VerticalSubtitleProvider,
    BgColorHolder,
    BooleanProvider,
    ImageDataProvider,
    RatingItemsProvider,
    TagDataProvider,
    IdentifierInterface,
    SpanLayoutAware,
    BorderColorProvider,
    TagsProvider,
    ToolTipProvider,
    Labeled,
    TitleSubtitleProvider,
    SerializableMarker,
    HasSubtitle2,
    SerializableModel,
    NavigationStateHolder,
    MultiTagProvider,
    ColorSource,
    TextStripProvider,
    ToggleButtonProvider,
    ActionHolder,
    TextDataProvider2,
    SpacingConfigProvider,
    SnippetMetaDataRankProvider {
    /**
     * Starts at 0, so an item never given a position reads as the first one.
     */
    private var itemPosition: Int = 0

    var isTracked: Boolean = false

    override val isHighlighted: Boolean? = null

    val header: HeaderData? = null

    override val title: TextData? = null

    override val subtitle: TextData? = null

    override val labelText: TextData? = null

    override val subtitle2: TextData? = null

    val subtitle3: TextData? = null

    val mediaItems: List<MediaSnippetType1Data>? = null

    override val subtitleList: List<TextData>? = null

    val bottomText: TextData? = null

    val verticalSubtitle: VerticalSubtitleListingData? = null

    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null

    override val tagData: TagData? = null

    override val primaryTag: TagData? = null

    val topContainer: TopContainer? = null

    override val rightTag: TagData? = null

    val tertiaryTag: TagData? = null

    override val clickAction: ActionItemData? = null

    private var spanLayoutConfig: NumberTextPair? = null

    override val tagsList: List<TagData>? = null

    override val secondaryTags: List<TagData>? = null

    override val items: List<RatingSnippetItemData>? = null

    override val multiTagData: MultiTagData? = null

    private var bgColor: ColorData? = null

    override val borderColor: ColorData? = null

    override val color: ColorData? = null

    override val visibleBoolean: Boolean? = null

    override val image: ImageData? = null

    override val toggleButtonData: ToggleButtonData? = null

    /**
     * Kept as a string; callers get "400" unless it is reassigned.
     */
    override var ratingSize: String = "400"

    private var navigationState: NavigationState? = null

    override val textStrip: TextStripData? = null

    /**
     * Defaults to false rather than null, unlike the other flags.
     */
    override val enabled: Boolean? = false

    val icon: IconData? = null

    val separator: SnippetConfigSeparator? = null

    /**
     * Start and end spacing default to 0, while bottom spacing stays null until set.
     */
    var startSpacing: Int? = 0

    var endSpacing: Int? = 0

    var bottomSpacing: Int? = null

    val carousel: CarouselGalleryRvData? = null

    var showSeparator: Boolean? = null

    /**
     * Holds a dimension resource id, not pixels; resolve it before use.
     */
    override val itemSpacing: Int = R.dimen.sushi_spacing_mini

    /**
     * Also a dimension resource id rather than a column count.
     */
    override val spanCount: Int = R.dimen.dimen_16

    override val id: String? = null

    val button: ButtonData? = null

    var expanded: Boolean? = null

    override val toolTipDataContainer: ZTooltipDataContainer? = null

    val bottomText2: TextData? = null

    /**
     * Always null, whatever image holds.
     */
    override val imageData: ImageData?
        get() = null

    /**
     * Mirrors toggleButtonData, so both interface views return the same object.
     */
    override val toggleButton: ToggleButtonData?
        get() = toggleButtonData

    override fun setItemPosition(position: Int) {
        itemPosition = position
    }

    override fun getItemPosition(): Int = itemPosition

    override fun setBgColor(data: ColorData?) {
        this.bgColor = data
    }

    override fun getBgColor(): ColorData? {
        return bgColor
    }

    override fun getNavigationState(): NavigationState? = navigationState

    /**
     * Only a ScreenNavigationState can be stored, though the getter exposes it as NavigationState.
     */
    override fun setNavigationState(th: ScreenNavigationState?) {
        this.navigationState = th
    }

    override fun getSpanLayoutConfig(): NumberTextPair? = spanLayoutConfig

    override fun setSpanLayoutConfig(c: NumberTextPair?) {
        spanLayoutConfig = c
    }
}
