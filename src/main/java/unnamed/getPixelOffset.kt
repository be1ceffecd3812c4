package unnamed

import android.content.Context
import android.view.View

/** The pixel offset of a dimen resource; 0 for the id 0 (no dimen, as LayoutConfigData gives it). */
fun Context.getPixelOffset(dimenRes: Int): Int = if (dimenRes == 0) 0 else resources.getDimensionPixelOffset(dimenRes)

fun View.getPixelOffset(dimenRes: Int): Int = context.getPixelOffset(dimenRes)

/** The pixel offset of a dimen resource through [context], or the app context when it is null. */
@JvmName("pixelOffsetOf")
fun getPixelOffset(context: Context?, dimenRes: Int): Int = (context ?: ResourceUtils.context).getPixelOffset(dimenRes)
