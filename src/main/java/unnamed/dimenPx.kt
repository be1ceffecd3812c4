package unnamed

import android.content.Context

/** The size in whole pixels of the dimension resource [dimenRes]. */
fun Context.dimenPx(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)
