/*
 * Supplies a BGLayoutCardData whose models, children, content, id and enabled flag all read as
 * null. Only the background colour, the two corner radii and the visible-card count can carry
 * values; these are plain mutable properties that start null and are set by callers after
 * construction.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

public class CardBackgroundData : BGLayoutCardData() {

    override val primaryModel: BGLayoutModel?
        get() = null

    override val secondaryModel: BGLayoutModel?
        get() = null

    override val children: List<UniversalItemData>?
        get() = null

    override val enabled: Boolean?
        get() = null

    public override var bgColor: ColorData? = null

    override var border: Border?
        get() = null
        set(value) { super.border = value }

    /**
     * Bottom corner radius; it stays null until a caller assigns it, like topRadius.
     */
    public override var bottomRadius: Float? = null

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

    public override var topRadius: Float? = null

    public override var visibleCards: Float? = null
}
