package unnamed

import com.zomato.ui.atomiclib.data.ColorData

/**
 * A block of colour in a list.
 */
open class ColorBlockData(val bgColor: ColorData? = null) : UniversalItemData
