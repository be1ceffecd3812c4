/*
 * Tracking-enabled data for one info item: text, image, icon and a separator given as a solid or a
 * gradient color. Every field is optional and defaults to null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class ZInfoItemData(
    val titleData: ZTextData? = null,
    val imageData: ImageData? = null,
    val iconData: IconData? = null,
    val separatorColor: ColorData? = null,
    val separatorGradientColor: GradientColorData? = null
) : BaseTrackingData() {
    override fun toString(): String {
        // The label prints titleData under the name zTextData.
        return "ZInfoItemData(zTextData=$titleData, imageData=$imageData, iconData=$iconData, separatorColor=$separatorColor, separatorGradientColor=$separatorGradientColor)"
    }
}
