package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

/**
 * Every getter returns null and every var starts null, so an instance carries no model, text,
 * image or border.
 */
class CardBackgroundData2 : BGLayoutCardData() {


    /**
     * Only these four properties can be assigned, and all other values stay null.
     */
    override var bgColor: ColorData? = null
    override var visibleCards: Float? = null
    override var topRadius: Float? = null
    override var bottomRadius: Float? = null
    override val id: String?
        get() = null

    override fun getPrimaryModel(): BGLayoutModel? {
        return null
    }

    override fun getEnabled(): Boolean? {
        return null
    }

    override fun getSecondaryModel(): BGLayoutModel? {
        return null
    }

    override fun getGradientColorData(): GradientColorData? {
        return null
    }

    override fun getBorder(): Border? {
        return null
    }

    override fun getImageData(): ImageData? {
        return null
    }

    override fun getTitleData(): TextData? {
        return null
    }

    override fun getSubtitleData(): TextData? {
        return null
    }

    /**
     * Returns null rather than an empty list.
     */
    override fun getChildren(): MutableList<UniversalItemData>? {
        return null
    }
}
