package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

/**
 * Only background color, visible cards and the top and bottom radii are stored. Every other getter
 * always returns null and has no setter.
 */
class SnippetBackgroundData: BGLayoutCardData() {
    override fun getId(): String? {
        return null
    }

    /**
     * The backing field is public, so writing bgColor5 directly is the same as calling setBgColor.
     */
    var bgColor5: ColorData? = null
    override fun getBgColor(): ColorData? {
        return bgColor5
    }

    override fun setBgColor(bgColor: ColorData?) {
        this.bgColor5 = bgColor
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

    override fun getChildren(): List<UniversalItemData?>? {
        return null
    }

    override fun getGradientColorData(): GradientColorData? {
        return null
    }

    var visibleCards2: Float? = null
    override fun getVisibleCards(): Float? {
        return visibleCards2
    }

    override fun setVisibleCards(v: Float?) {
        this.visibleCards2 = v
    }

    var topRadius2: Float? = null
    override fun getTopRadius(): Float? {
        return topRadius2
    }

    override fun setTopRadius(radius: Float?) {
        this.topRadius2 = radius
    }

    var bottomRadius2: Float? = null
    override fun getBottomRadius(): Float? {
        return bottomRadius2
    }

    override fun setBottomRadius(radius: Float?) {
        this.bottomRadius2 = radius
    }

    /**
     * Returns null, not false, so callers see this as unset.
     */
    override fun getEnabled(): Boolean?
    {
        return null
    }

    override fun getBorder(): Border?
    {
        return null
    }

    override fun getPrimaryModel(): BGLayoutModel?
    {
        return null
    }

    override fun getSecondaryModel(): BGLayoutModel?
    {
        return null
    }
}
