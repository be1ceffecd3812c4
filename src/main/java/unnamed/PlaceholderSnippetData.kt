package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.video.NetworkVideoData

/**
 * Content-free snippet: text, image, visibility and border getters always return null, and only
 * the layout config is a real object.
 */
class PlaceholderSnippetData : BaseSnippetData(null) {

    val videoData: NetworkVideoData? = null

    override var bgColor: ColorData? = null

    val layoutConfig = LayoutConfigData()

    override fun getTitle(): TextData? = null

    override fun getSubtitle(): TextData? = null

    override fun getFooter(): TextData? = null

    override fun getImageData(): ImageData? = null

    override fun isVisible(): Boolean? = null

    override fun getImageData3(): ImageData? = null

    override fun getBorderColor(): ColorData? = null

    /**
     * Never null, unlike the other getters; each placeholder has its own default LayoutConfigData.
     */
    override fun getLayoutConfigData(): LayoutConfigData = layoutConfig

    override fun getToggleButton(): ToggleButtonData? = toggleButton
}
