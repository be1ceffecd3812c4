/*
 * Snippet data with no content. Every text, image, color, visibility, selection, item and toggle
 * getter returns null. Each instance owns its own default LayoutConfigData.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.video.NetworkVideoData

class PlaceholderSnippetData : BaseSnippetData(), ClickableSnippetData, LayoutConfigDataHolder, ToggleButtonProvider {

    val videoData: NetworkVideoData? = null

    /**
     * Starts as null and is the only field a caller can reassign.
     */
    override var bgColor: ColorData? = null

    val layoutConfig = LayoutConfigData()

    override val title: TextData?
        get() = null

    override val subtitle: TextData?
        get() = null

    override val footer: TextData?
        get() = null

    override val imageData: ImageData?
        get() = null

    override val isVisible: Boolean?
        get() = null

    override val imageData3: ImageData?
        get() = null

    override val borderColor: ColorData?
        get() = null

    /**
     * Returns the same instance on every call, so any change made through it stays on this object.
     */
    override val layoutConfigData: LayoutConfigData
        get() = layoutConfig

    override val isSelected: Boolean?
        get() = null

    override val items: List<RatingSnippetItemData?>?
        get() = null

    override fun getToggleButtonData(): ToggleButtonData? = null

    /**
     * Delegates to getToggleButtonData and so is always null. A rebind payload of this type
     * therefore leaves the InfoRail button untouched.
     */
    override fun getToggleButton(): ToggleButtonData? = getToggleButtonData()
}
