package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data

/**
 * Data of the type-14 restaurant carousel card: its media pages, the page shown (topPadding),
 * whether it auto-scrolls (isEnabled); the card-level secondary click action is the base's
 * secondaryClickAction. The content getters return null.
 */
class CarouselViewState : ColorableSnippetData(null) {

    private var bgColor3: ColorData? = null
    private val layoutConfig: LayoutConfigData = LayoutConfigData()

    /**
     * Nullable, so it has three states: null, true and false. Only true starts auto-scroll.
     */
    @JvmField
    var isEnabled: Boolean? = null

    /**
     * Index of the page shown; wrapped by the media count when read.
     */
    @JvmField
    var topPadding: Int? = null

    @JvmField
    var mediaItems: List<MediaSnippetType1Data>? = null

    override var bgColor: ColorData?
        get() = bgColor3
        set(value) {
            bgColor3 = value
        }
    override val borderColor: ColorData? = null

    override val layoutConfigData: LayoutConfigData
        get() = layoutConfig

    override val imageData: ImageData? = null

    override val title: TextData? = null

    override val subtitle: TextData? = null

    override val items: List<RatingSnippetItemData>? = null

    override val footer: TextData? = null

    override val imageData3: ImageData? = null

    override val isVisible: Boolean? = null

    override val isSelected: Boolean? = null

    override fun getToggleButtonData(): ToggleButtonData? = null

    override val secondaryClickActions: List<ActionItemData>? = null
}
