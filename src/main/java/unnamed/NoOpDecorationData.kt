/*
 * A decoration object whose colors, border, corner radius, gradient, spacing, decoration flag and
 * visibility all resolve to null. The shadow flag is the only writable value, and it also starts
 * as null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.ShadowDecorationInterface
import java.io.Serializable

class NoOpDecorationData : ColorBorderData, UniversalItemData, SpacingConfigurable, Serializable, ShadowDecorationInterface {

    override val bgColor: ColorData?
        get() = null

    override val borderColor: ColorData?
        get() = null

    override fun getShowBorder(): Boolean? = null

    override val cornerRadius: Int?
        get() = null

    override fun getCornerRadiusData(): CornerRadiusData? = null

    override val gradientColorData: GradientColorData?
        get() = null

    override val spacingConfiguration: SpacingConfiguration?
        get() = null

    override val shouldUseDecoration: Boolean?
        get() = null

    /**
     * This is the only member that can be changed after creation.
     */
    override var shouldAddShadow: Boolean? = null

    override fun isVisible(): Boolean? {
        return null
    }
}
