package unnamed

import android.content.Context

/** The theme's window background colour. */
fun Context.getWindowBackgroundColor(): Int = resolveThemeColor(android.R.attr.windowBackground)
