package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

/**
 * Every getter here returns null; only bgColor, the radii and visibleCards can be set, so those
 * are the only values this card can supply.
 */
public class CardBackgroundData : BGLayoutCardData() {

    override val primaryModel: BGLayoutModel?
        get() = null

    override val secondaryModel: BGLayoutModel?
        get() = null

    /**
     * Returns null rather than an empty list, so callers must handle absent children.
     */
    override fun getChildren(): List<UniversalItemData>? {
        return null
    }

    override fun getEnabled(): Boolean? {
        return null
    }

    public override var bgColor: ColorData? = null

    override fun getBorder(): Border? {
        return null
    }

    public override var bottomRadius: Float? = null

    override fun getGradientColorData(): GradientColorData? {
        return null
    }

    override fun getId(): String? {
        return null
    }

    override fun getImageData(): ImageData? {
        return null
    }

    override fun getSubtitleData(): TextData? {
        return null
    }

    override fun getTitleData(): TextData? {
        return null
    }

    public override var topRadius: Float? = null

    public override var visibleCards: Float? = null
}
