package unnamed

import android.content.Context
import com.zomato.ui.atomiclib.data.ColorData

/** The colour int of [colorData], or null when it names none (see resolveColorData). */
fun Context.getColorFromData(colorData: ColorData?): Int? = resolveColorData(colorData)

@JvmName("colorFromData")
fun getColorFromData(context: Context?, colorData: ColorData?): Int? = context?.resolveColorData(colorData)
