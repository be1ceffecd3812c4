/*
 * Background card model that stores only the background color, the visible card count and the top
 * and bottom radii. Each of those overrides reads and writes a public backing field with a 2 or 5
 * suffix, and every other property getter returns null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

class SnippetBackgroundData: BGLayoutCardData() {
    override val id: String?
        get() = null

    /**
     * The backing field and bgColor share one value, so writing either one changes what both
     * return.
     */
    var bgColor5: ColorData? = null
    override var bgColor: ColorData?
        get() = bgColor5
        set(bgColor) { this.bgColor5 = bgColor }

    override val imageData: ImageData?
        get() = null

    override val titleData: TextData?
        get() = null

    override val subtitleData: TextData?
        get() = null

    override val children: List<UniversalItemData?>?
        get() = null

    override val gradientColorData: GradientColorData?
        get() = null

    var visibleCards2: Float? = null
    override var visibleCards: Float?
        get() = visibleCards2
        set(v) { this.visibleCards2 = v }

    var topRadius2: Float? = null
    override var topRadius: Float?
        get() = topRadius2
        set(radius) { this.topRadius2 = radius }

    var bottomRadius2: Float? = null
    override var bottomRadius: Float?
        get() = bottomRadius2
        set(radius) { this.bottomRadius2 = radius }

    override val enabled: Boolean?
        get() = null

    /**
     * The setter forwards to the superclass property, while this getter always returns null, so a
     * value set here is not read back through border.
     */
    override var border: Border?
        get() = null
        set(value) { super.border = value }

    override val primaryModel: BGLayoutModel?
        get() = null

    override val secondaryModel: BGLayoutModel?
        get() = null
}
