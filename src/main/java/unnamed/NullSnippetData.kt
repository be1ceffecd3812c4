/*
 * Variant of ImageTextType65Data, built with a null argument. Its title, subtitle, footer, images,
 * border colour and visibility all read as null, so it shows none of that content.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.video.NetworkVideoData

class NullSnippetData : ImageTextType65Data(null) {
    override var bgColor: ColorData? = null

    @JvmField
    val videoData: NetworkVideoData? = null

    /**
     * layoutConfigData is never null: each instance gets its own default LayoutConfigData.
     */
    override val layoutConfigData: LayoutConfigData = LayoutConfigData()

    override val imageData3: ImageData?
        get() = null

    override val footer: TextData?
        get() = null

    override val isVisible: Boolean?
        get() = null

    override val borderColor: ColorData?
        get() = null

    override val imageData: ImageData?
        get() = null

    override val subtitle: TextData?
        get() = null

    override val title: TextData?
        get() = null

    override fun getToggleButton(): ToggleButtonData? {
        // Returns the inherited toggleButton unchanged.
        return toggleButton
    }
}
