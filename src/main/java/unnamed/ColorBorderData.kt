/*
 * Read-only contract for a styled container's background, border colour, corner radius or corner
 * data, optional gradient, and nullable border and visibility flags.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData

interface ColorBorderData {
    val bgColor: ColorData?

    val borderColor: ColorData?

    val cornerRadius: Int?

    val gradientColorData: GradientColorData?

    fun getShowBorder(): Boolean?

    fun getCornerRadiusData(): CornerRadiusData?

    fun isVisible(): Boolean?
}
