/*
 * Supplies a BGLayoutCardData in which only bgColor, bottomRadius, topRadius and visibleCards hold
 * state, as plain mutable fields that start at null; every other override reads as null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

class CardCarouselStyle : BGLayoutCardData() {
    override var bgColor: ColorData? = null
    /**
     * Writes to border are discarded, so it still reads null after any assignment.
     */
    override var border: Border?
        get() = null
        set(value) {}
    override var bottomRadius: Float? = null
    override val gradientColorData: GradientColorData?
        get() = null
    override val id: String?
        get() = null
    override val imageData: ImageData?
        get() = null
    override val subtitleData: TextData?
        get() = null
    override val titleData: TextData?
        get() = null
    override var topRadius: Float? = null
    override var visibleCards: Float? = null
    /**
     * These getters have no backing state, so they return null however the stored fields above are
     * set.
     */
    override val children: List<SnippetData>?
        get() = null
    override val enabled: Boolean?
        get() = null
    override val primaryModel: BGLayoutModel?
        get() = null
    override val secondaryModel: BGLayoutModel?
        get() = null
}
