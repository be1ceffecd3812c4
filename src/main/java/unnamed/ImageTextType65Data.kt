/*
 * Holds the model for an image-text type 65 snippet and satisfies many interface contracts, mostly
 * with fields that start as null or getters that always return null. Only bgColor, position,
 * expanded and count are mutable, so a binder can change the background, list position, expansion
 * state and count after creation. Both toggle-button accessors return the same toggleButton field.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.ExpandableContainerData

// The constructor argument is not used.
open class ImageTextType65Data(marker: Any?) : BaseSnippetData(),
    UniversalItemData,
    ClickableSnippetData,
    SerializableMarker,
    ToggleButtonProvider,
    VerticalSubtitleProvider,
    ActionHolder,
    SerializableModel,
    LayoutConfigDataHolder {

    override var bgColor: ColorData? = null

    final override var position: Int = 0

    val titleText: ZTextData? = null

    val subtitleText: ZTextData? = null

    val captionText: ZTextData? = null

    val footerText: ZTextData? = null

    val image: ImageData? = null

    val tag: TagData? = null

    override val items: List<RatingSnippetItemData>? = null

    /**
     * Renaming the JVM getter avoids a signature clash with the explicit getToggleButton()
     * function declared below.
     */
    @get:JvmName("toggleButtonValue")
    val toggleButton: ToggleButtonData? = null

    final override val verticalSubtitles: List<VerticalSubtitleListingData>? = null

    val expandableContainer: ExpandableContainerData? = null

    final override val clickAction: ActionItemData? = null

    var expanded: Boolean = false

    var count: Int? = null

    /**
     * Each instance gets its own default LayoutConfigData instead of null, so callers can read it
     * without a null check.
     */
    override val layoutConfigData: LayoutConfigData = LayoutConfigData()

    /**
     * These overrides return null whatever titleText and subtitleText hold, because those are
     * separate fields.
     */
    override val title: TextData?
        get() = null

    override val subtitle: TextData?
        get() = null

    fun getSecondaryImage(): ImageData? = null

    fun getSecondaryTitle(): TextData? = null

    fun getShowBorder(): Boolean? = null

    fun getShowShadow(): Boolean? = null

    override fun getToggleButtonData(): ToggleButtonData? = toggleButton

    override val borderColor: ColorData? get() = null

    override val imageData: ImageData? get() = null

    override val imageData3: ImageData? get() = null

    override val footer: TextData? get() = null

    /**
     * isVisible and isSelected report null rather than false, which leaves the default to callers.
     */
    override val isVisible: Boolean? get() = null

    override val isSelected: Boolean? get() = null

    override fun getToggleButton(): ToggleButtonData? = toggleButton
}
