/*
 * Holds the data for one snippet and exposes it through many snippet interfaces, adapting each
 * interface property to a stored field or to a constant null. Only backgroundColor and rank can
 * change after construction: bgColor reads and writes backgroundColor, and setRank and getRank
 * share rank. Both toggle getters return toggleButtonData, ratingItems returns items, and
 * layoutConfigData always returns the LayoutConfigData created with the object. No call order is
 * needed, since every getter works on a fresh instance.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SnippetMetaDataRankProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * The constructor argument is never stored or read. Every val field starts as null except
 * layoutConfig, so an instance built here carries no title, image, action or id until a subclass
 * supplies them.
 */
open class PlaceholderSnippetData3(
    unused: Any?,
) : BaseSnippetData(),
    UniversalItemData,
    ClickableSnippetData,
    SerializableMarker,
    SnippetMetaDataRankProvider,
    ToggleButtonProvider,
    ActionHolder,
    IdentifierInterface,
    SerializableModel,
    LayoutConfigDataHolder {
    /**
     * Backing field for bgColor, so a value set through bgColor is read back unchanged, and a
     * direct write here is seen by bgColor too.
     */
    @JvmField
    var backgroundColor: ColorData? = null

    /**
     * Written only through setRank and read through getRank; defaults to 0 until B is called.
     */
    @JvmField
    var rank: Int = 0

    @JvmField
    val subtitleData: ZTextData? = null

    @JvmField
    val accessoryTitleData: ZTextData? = null

    @JvmField
    val accessorySubtitleData: ZTextData? = null

    @JvmField
    val footerTitleData: ZTextData? = null

    @JvmField
    val titleData: ZTextData? = null

    @JvmField
    val backgroundGradient: GradientColorData? = null

    @JvmField
    val footerSubtitleData: ZTextData? = null

    @JvmField
    val badgeTextData: ZTextData? = null

    @JvmField
    val captionTextData: ZTextData? = null

    @JvmField
    val borderGradient: GradientColorData? = null

    @JvmField
    val separatorConfig: SnippetConfigSeparator? = null

    @JvmField
    val tagTextData: ZTextData? = null

    @JvmField
    val image: ImageData? = null

    @JvmField
    val iconData: IconData? = null

    /**
     * ratingItems returns this same list, so both names always agree.
     */
    override val items: List<RatingSnippetItemData>? = null

    @JvmField
    val toggleButtonData: ToggleButtonData? = null

    @JvmField
    val clickActionData: ActionItemData? = null

    @JvmField
    val itemId: String? = null

    /**
     * Non-null default, so layoutConfigData never returns null and callers need no null check.
     */
    @JvmField
    val layoutConfig: LayoutConfigData = LayoutConfigData()

    /**
     * Rank setter paired with getRank, which returns the same field.
     */
    final override fun setRank(rank: Int) {
        this.rank = rank
    }

    /**
     * The getters declared with get() = null ignore the fields above. For example, title returns
     * null even when titleData holds text, and imageData returns null even when image is set.
     */
    val secondaryImage: ImageData?
        get() = null

    val secondaryText: TextData?
        get() = null

    override val isSelected: Boolean?
        get() = null

    final override val isVisible: Boolean?
        get() = null

    val ratingItems: List<RatingSnippetItemData>?
        get() = items

    override fun getToggleButtonData(): ToggleButtonData? = toggleButtonData

    override var bgColor: ColorData?
        get() = backgroundColor
        set(value) {
            backgroundColor = value
        }

    override val borderColor: ColorData?
        get() = null

    /**
     * clickAction and id only forward clickActionData and itemId, so they return null as long as
     * those fields hold their initial null.
     */
    final override val clickAction: ActionItemData?
        get() = clickActionData

    final override val id: String?
        get() = itemId

    override val imageData: ImageData?
        get() = null

    override val layoutConfigData: LayoutConfigData
        get() = layoutConfig

    override val subtitle: TextData?
        get() = null

    override val title: TextData?
        get() = null

    /**
     * Returns the same object as getToggleButtonData, so both accessors stay consistent.
     */
    override fun getToggleButton(): ToggleButtonData? = toggleButtonData

    override val imageData3: ImageData?
        get() = null

    override val footer: TextData?
        get() = null

    final override fun getRank(): Int = rank
}
