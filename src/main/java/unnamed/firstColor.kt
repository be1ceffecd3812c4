package unnamed

import com.zomato.ui.atomiclib.data.ColorData

/** The first colour of a list of colours, or null for none. */
fun List<ColorData>?.firstColor(): ColorData? = this?.firstOrNull()
