package unnamed

import android.content.Context
import com.zomato.ui.atomiclib.data.ColorData

/** The colour int of a background [colorData], or null when it names no colour. */
fun Context.resolveBgColor(colorData: ColorData?): Int? = resolveColorData(colorData)
