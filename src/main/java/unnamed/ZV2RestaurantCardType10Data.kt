/*
 * Describes a restaurant card snippet, with every constructor field defaulting to null except
 * ratingSize. It meets several snippet interfaces, either by overriding their properties directly
 * with constructor fields or with getters that forward to fields under other names. border and
 * bgColor are var, so they can be changed after construction.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.BottomContainerData

data class ZV2RestaurantCardType10Data(
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    val labelsArray: List<TextData>? = null,
    val topContainer: TagData? = null,
    val rightIcon: ZIconData? = null,
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    override val imageData: ImageData? = null,
    val bottomLeftImage: ImageData? = null,
    val bottomContainer: BottomContainerData? = null,
    override var border: Border? = null,
    val cornerRadius: Int? = null,
    override var bgColor: ColorData? = null,
    val snippets: List<SnippetData>? = null,
    override val clickAction: ActionItemData? = null,
    val layoutConfigData: LayoutConfigData? = null,
    val ratingSize: String = "300",
    val rightToggleButton: ToggleButtonData? = null,
    val infoTitle: TextData? = null,
    val isInActive: Boolean? = null,
    val isAd: Boolean? = null,
    override val title: TextData? = null,
    override val subtitle: TextData? = null,
    val rating: RatingData? = null,
    val rightBottomFeatureImage: ImageData? = null,
    override val borderColor: ColorData? = null,
    val leftImage: ImageData? = null,
    val bottomButton: ButtonData? = null

) : BaseSnippetData(),
    SnippetData,
    ClickableSnippetData,
    Labeled,
    VerticalSubtitleProvider {

    /**
     * Interface slots are filled from fields under other names: imageData3 returns
     * rightBottomFeatureImage and footer returns infoTitle.
     */
    override val imageData3: ImageData?
        get() = rightBottomFeatureImage

    override val footer: TextData?
        get() = infoTitle

    /**
     * isVisible reports isAd and isSelected reports isInActive, so both stay null unless those
     * fields are passed in.
     */
    override val isVisible: Boolean?
        get() = isAd

    override val isSelected: Boolean?
        get() = isInActive

    /**
     * items exposes the rating snippet list, and the toggle button getter returns
     * rightToggleButton.
     */
    override val items: List<RatingSnippetItemData>?
        get() = ratingSnippetItemData

    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    /**
     * label is the ratingSize string, "300" when the constructor is given no value for it.
     */
    override val label: String
        get() = ratingSize
}
