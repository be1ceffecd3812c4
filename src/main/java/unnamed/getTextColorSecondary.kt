package unnamed

import android.content.Context

/** The theme's secondary text colour. */
fun Context.getTextColorSecondary(): Int = getThemeColor(android.R.attr.textColorSecondary)
