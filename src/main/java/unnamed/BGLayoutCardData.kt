/*
 * Holds the data for a card built from a primary and a secondary background-layout model plus
 * optional child items, and exposes it through many UI interfaces. The constructor takes the
 * models, children, background color, gradient and visible-card count; the other properties are
 * declared in the body, several fixed at null and some left mutable. Scroll state lives in
 * storedScrollData, and scrollData returns that same object on every read, so any caller that
 * updates scrollData updates the stored instance.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundAsImageInterface
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.DynamicVisibleCardsInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SnippetPositionalInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

open class BGLayoutCardData(
    open val primaryModel: BGLayoutModel? = null,
    open val secondaryModel: BGLayoutModel? = null,
    override val children: List<UniversalItemData?>? = null,
    override var bgColor: ColorData? = null,
    override val gradientColorData: GradientColorData? = null,
    override var visibleCards: Float? = null
) : UniversalItemData,
    ChildrenHolder,
    BackgroundColorProvider,
    SnippetPositionalInterface,
    BgColorAware,
    ScrollDataProvider,
    IdentifierInterface,
    LayoutConfigDataHolder,
    DynamicVisibleCardsInterface,
    SerializableModel,
    CornerRadiusData2,
    BackgroundAsImageInterface,
    SerializableMarker,
    BorderProvider,
    DescriptiveTitleInterface {

    /**
     * Starts at ScrollData(0); the list's scroll state is kept in it between hide and show.
     */
    val storedScrollData: ScrollData = ScrollData(0)

    /**
     * Final, so a subclass cannot point scrollData at another object; each read yields
     * storedScrollData itself.
     */
    final override val scrollData: ScrollData
        get() = storedScrollData

    final override val layoutConfigData: LayoutConfigData = LayoutConfigData()
    /**
     * Starts at Int.MIN_VALUE, which differs from any valid index such as 0; the var lets the
     * position be written later.
     */
    final override var position: Int = Int.MIN_VALUE
    override var topRadius: Float? = null
    override var bottomRadius: Float? = null
    override var border: Border? = null
    /**
     * id, imageData, subtitleData and titleData are initialised to null here, so they stay null
     * unless a subclass overrides them.
     */
    override val id: String? = null
    override val imageData: ImageData? = null
    override val subtitleData: TextData? = null
    override val titleData: TextData? = null
    /**
     * Final and null, so cardType is null for every instance, subclasses included.
     */
    final val cardType: LoadMoreAdapter.LoadMoreState? = null
    open val enabled: Boolean? = null
    var cardCount: Int? = null
}
