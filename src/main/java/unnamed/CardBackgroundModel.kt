/*
 * Keeps background color, visible card count and the two corner radii as mutable fields. Every
 * other overridden property reads as null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

class CardBackgroundModel : BGLayoutCardData() {

    override var bgColor: ColorData? = null
    override var visibleCards: Float? = null
    override var topRadius: Float? = null
    override var bottomRadius: Float? = null

    /**
     * These getters ignore any state and return null on every read, so consumers see no children,
     * models, id, images or texts.
     */
    override val children: List<UniversalItemData>? get() = null
    override val primaryModel: BGLayoutModel? get() = null
    override val secondaryModel: BGLayoutModel? get() = null
    override val enabled: Boolean? get() = null
    /**
     * The setter passes the value to the superclass property, while this getter returns null
     * regardless.
     */
    override var border: Border?
        get() = null
        set(value) { super.border = value }
    override val gradientColorData: GradientColorData? get() = null
    override val id: String? get() = null
    override val imageData: ImageData? get() = null
    override val subtitleData: TextData? get() = null
    override val titleData: TextData? get() = null

}
