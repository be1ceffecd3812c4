/*
 * Snippet data with no content: every content property is null. Only the background color, layout
 * config and span layout config carry state. The background color and span config can be set and
 * read back.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.video.NetworkVideoData

class EmptySnippetData2 : ColorableSnippetData(null) {

    private var bgColor3: ColorData? = null
    /**
     * Created once per instance, so layoutConfigData returns the same object on every read and
     * changes to it persist.
     */
    private val layoutConfig: LayoutConfigData = LayoutConfigData()

    override var bgColor: ColorData?
        get() = bgColor3
        set(value) {
            bgColor3 = value
        }
    override val borderColor: ColorData? = null

    override val layoutConfigData: LayoutConfigData
        get() = layoutConfig
    /**
     * Mutable and starts as null, unlike the content overrides.
     */
    override var spanLayoutConfig: NumberTextPair? = null

    override val imageData: ImageData? = null

    override val title: TextData? = null

    override val subtitle: TextData? = null

    override val items: List<RatingSnippetItemData>? = null

    override val footer: TextData? = null

    override val imageData3: ImageData? = null
    /**
     * Not an override; it always stays null.
     */
    val videoData: NetworkVideoData? = null

    override val isVisible: Boolean? = null

    override val isSelected: Boolean? = null

    override fun getToggleButtonData(): ToggleButtonData? = null

    override val secondaryClickActions: List<ActionItemData>? = null
}
