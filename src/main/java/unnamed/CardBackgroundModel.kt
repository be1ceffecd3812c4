package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

/**
 * Only the background color, visible card count and the two corner radii are stored; every other
 * getter returns null and has no setter here.
 */
class CardBackgroundModel : BGLayoutCardData() {

    @JvmField
    internal var bgColor: ColorData? = null
    @JvmField
    internal var visibleCards: Float? = null
    @JvmField
    internal var topRadius: Float? = null
    @JvmField
    internal var bottomRadius: Float? = null

    /**
     * Children, models, text, image, border, gradient, id and enabled are never provided by this
     * model.
     */
    override fun getChildren(): List<UniversalItemData>? = null
    override fun getPrimaryModel(): BGLayoutModel? = null
    override fun getSecondaryModel(): BGLayoutModel? = null
    override fun getEnabled(): Boolean? = null
    override fun getBgColor(): ColorData? = bgColor
    override fun getBorder(): Border? = null
    override fun getBottomRadius(): Float? = bottomRadius
    override fun getGradientColorData(): GradientColorData? = null
    override fun getId(): String? = null
    override fun getImageData(): ImageData? = null
    override fun getSubtitleData(): TextData? = null
    override fun getTitleData(): TextData? = null
    override fun getTopRadius(): Float? = topRadius
    override fun getVisibleCards(): Float? = visibleCards

    override fun setBgColor(data: ColorData?) {
        bgColor = data
    }

    override fun setBottomRadius(f: Float?) {
        bottomRadius = f
    }

    override fun setTopRadius(f: Float?) {
        topRadius = f
    }

    override fun setVisibleCards(f: Float?) {
        visibleCards = f
    }

}
