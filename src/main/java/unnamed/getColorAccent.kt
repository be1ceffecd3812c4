package unnamed

import android.content.Context

/** The theme's accent colour (android:colorAccent). */
fun getColorAccent(context: Context): Int = context.resolveThemeColor(android.R.attr.colorAccent)
