/*
 * Snippet data whose overridden items and image are always null and whose layout config is a new
 * default object. Its toggle button comes from the inherited getToggleButton, and the nullable
 * count and enabled fields stay null until a caller sets them.
 */
package unnamed

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data

/**
 * The superclass constructor receives null.
 */
class ImageSnippetData : PlaceholderSnippetData3(null) {
    override val items: List<RatingSnippetItemData>? = null
    override val imageData: ImageData? = null
    override val layoutConfigData: LayoutConfigData = LayoutConfigData()
    val mediaItems: List<MediaSnippetType1Data>? = null
    var spanCount: Int? = null
    var rowCount: Int? = null
    var maxItems: Int? = null
    var enabled: Boolean? = null

    override fun getToggleButtonData(): ToggleButtonData? {
        return getToggleButton()
    }
}
