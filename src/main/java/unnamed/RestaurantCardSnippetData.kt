/*
 * Data model for a restaurant card in a snippet list. It implements many provider interfaces so
 * shared renderers can read title, tags, colours, toggle button, tooltip and more through one
 * object. Display fields are vals defaulting to null; only tracking, span layout, background
 * colour, spacing, separator, expansion, rating size, rank, item position and navigation state are
 * declared var. Several interface getters just return the matching field, so the field and the
 * getter give the same value.
 */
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

open class RestaurantCardSnippetData() :
    BaseSnippetData(),
    UniversalRvData,
    ClickableSnippetData,
    VerticalSubtitleProvider,
    BooleanProvider,
    TagDataProvider,
    IdentifierInterface,
    SpanLayoutAware,
    TagsProvider,
    ToolTipProvider,
    Labeled,
    SerializableMarker,
    HasSubtitle2,
    SerializableModel,
    MultiTagProvider,
    ColorSource,
    ToggleButtonProvider,
    ActionHolder,
    TextDataProvider2,
    SnippetMetaDataRankProvider {
    /**
     * The argument is never read; the card starts as the no-argument one.
     */
    constructor(unused: Any?) : this()

    /**
     * Adapter position, 0 until setItemPosition is called, and stored apart from rank.
     */
    private var itemPosition: Int = 0

    /**
     * Starts false, so a new card counts as not yet tracked.
     */
    override var isTracked: Boolean = false

    val isHighlighted: Boolean? = null

    val header: HeaderData? = null

    override val title: TextData? = null

    override val subtitle: TextData? = null

    val labelText: TextData? = null

    override val label: String? = null

    override val subtitle2: TextData? = null

    val subtitle3: TextData? = null

    val mediaItems: List<MediaSnippetType1Data>? = null

    val subtitleList: List<TextData>? = null

    val bottomText: TextData? = null

    val verticalSubtitle: VerticalSubtitleListingData? = null

    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null

    /**
     * Exposed to Java as a plain field; getTagData returns this same value.
     */
    @JvmField
    val tagData: TagData? = null

    val primaryTag: TagData? = null

    val topContainer: TopContainer? = null

    val rightTag: TagData? = null

    val tertiaryTag: TagData? = null

    override val clickAction: ActionItemData? = null

    override var spanLayoutConfig: NumberTextPair? = null

    val tagsList: List<TagData>? = null

    val secondaryTags: List<TagData>? = null

    override val items: List<RatingSnippetItemData>? = null

    @JvmField
    val multiTagData: MultiTagData? = null

    override var bgColor: ColorData? = null

    override val borderColor: ColorData? = null

    @JvmField
    val color: ColorData? = null

    override val isVisible: Boolean? = null

    override val isSelected: Boolean? = null

    override val imageData3: ImageData? = null

    override val footer: TextData? = null

    val image: ImageData? = null

    @JvmField
    val toggleButtonData: ToggleButtonData? = null

    /**
     * Kept as a string, with "400" used until something sets another size.
     */
    var ratingSize: String = "400"

    /**
     * Typed Any? so any state object can be kept without conversion.
     */
    private var navigationState: Any? = null

    val textStrip: TextStripData? = null

    /**
     * Starts false, unlike isVisible and isSelected, which start as null.
     */
    override val enabled: Boolean? = false

    val icon: IconData? = null

    val separator: SnippetConfigSeparator? = null

    /**
     * Start and end spacing default to 0, while bottomSpacing starts as null.
     */
    var startSpacing: Int? = 0

    var endSpacing: Int? = 0

    var bottomSpacing: Int? = null

    val carousel: CarouselGalleryRvData? = null

    var showSeparator: Boolean? = null

    /**
     * Holds a dimension resource id, not pixels; it must be resolved against resources before use.
     */
    val itemSpacingRes: Int = R.dimen.sushi_spacing_mini

    /**
     * Set to a dimension resource id, so any use as a number gets the id's value.
     */
    val spanCount: Int = R.dimen.dimen_16

    override val id: String? = null

    val button: ButtonData? = null

    var expanded: Boolean? = null

    override val toolTipDataContainer: ZTooltipDataContainer? = null

    val bottomText2: TextData? = null

    /**
     * Always returns null, whatever image or imageData3 hold.
     */
    override val imageData: ImageData?
        get() = null

    /**
     * Both toggle getters return the same toggleButtonData field.
     */
    override fun getToggleButton(): ToggleButtonData? = toggleButtonData

    override fun getToggleButtonData(): ToggleButtonData? = toggleButtonData

    override fun getTagData(): TagData? = tagData

    /**
     * Returns tagsList alone; secondaryTags, primaryTag, rightTag and tertiaryTag are not
     * included.
     */
    override fun getTags(): List<TagData?>? = tagsList

    override fun getMultiTagData(): MultiTagData? = multiTagData

    override fun getColor(): ColorData? = color

    /**
     * TextDataProvider2 gets its text list from subtitleList, so it is null whenever subtitleList
     * is.
     */
    override fun getTextData(): List<TextData>? = subtitleList

    /**
     * Rank in the list, 0 until set.
     */
    private var rank: Int = 0

    /**
     * The value is stored as given, with no range check, and read back by getRank.
     */
    override fun setRank(rank: Int) {
        this.rank = rank
    }

    override fun getRank(): Int = rank

    override fun setItemPosition(position: Int) {
        itemPosition = position
    }

    override fun getItemPosition(): Int = itemPosition

    /**
     * Returns null until setNavigationState is called.
     */
    fun getNavigationState(): Any? = navigationState

    /**
     * The state is kept as given and read back by getNavigationState.
     */
    fun setNavigationState(th: Any?) {
        this.navigationState = th
    }

}
