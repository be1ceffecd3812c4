package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData

/**
 * Snippet data whose background is a gradient (or a plain colour) that lists may draw behind it.
 */
interface BgColorAware {
    val gradientColorData: GradientColorData?

    val bgColor: ColorData?
        get() = null
}
