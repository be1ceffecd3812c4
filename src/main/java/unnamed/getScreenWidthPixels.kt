package unnamed

import android.content.Context

/** The width of the screen in pixels. */
fun getScreenWidthPixels(context: Context): Int = context.resources.displayMetrics.widthPixels

/** The same, called on the context. */
@JvmName("getScreenWidthPixelsOf")
fun Context.getScreenWidthPixels(): Int = getScreenWidthPixels(this)
