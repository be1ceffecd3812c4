/*
 * Extends BGLayoutCardData so that every read-only property returns null and the four mutable
 * fields start at null until assigned. The border property is split: its getter returns null,
 * while its setter writes into the superclass's border. A border assigned here is kept by the
 * superclass but never read back through this property.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

class CardBackgroundData2 : BGLayoutCardData() {


    override var bgColor: ColorData? = null
    override var visibleCards: Float? = null
    override var topRadius: Float? = null
    override var bottomRadius: Float? = null
    override val id: String?
        get() = null

    override val primaryModel: BGLayoutModel?
        get() = null

    override val enabled: Boolean?
        get() = null

    override val secondaryModel: BGLayoutModel?
        get() = null

    override val gradientColorData: GradientColorData?
        get() = null

    /**
     * Reads always give null; writes are passed to super.border, so the stored value is only
     * visible to code reading the superclass field.
     */
    override var border: Border?
        get() = null
        set(value) { super.border = value }

    override val imageData: ImageData?
        get() = null

    override val titleData: TextData?
        get() = null

    override val subtitleData: TextData?
        get() = null

    override val children: MutableList<UniversalItemData>?
        get() = null
}
