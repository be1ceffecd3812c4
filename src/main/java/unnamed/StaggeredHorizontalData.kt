/*
 * Data item for a staggered horizontal list, carrying span count, sections, child items,
 * background color, gradient, image and spacing. Every field defaults to null except rvHeight,
 * which defaults to WRAP_CONTENT.
 */
package unnamed

import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData

data class StaggeredHorizontalData(
    val spanCount: Int? = null,
    val sectionsData: List<SectionsData>? = null,
    val itemList: List<UniversalItemData>? = null,
    override var bgColor: ColorData? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    override val gradientColorData: GradientColorData? = null,
    val bgImage: ImageData? = null,
    val rvHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
) : UniversalItemData,
    BackgroundColorProvider,
    SpacingConfigurable,
    ActionsProvider,
    BgColorAware {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    val minIntValue: Int = Int.MIN_VALUE
}
