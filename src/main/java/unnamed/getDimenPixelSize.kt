package unnamed

import android.content.Context

/** The pixel size of the dimension resource [dimenRes] in this context. */
fun Context.getDimenPixelSize(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)
