package unnamed

import android.content.Context
import android.content.res.Resources

/** The width of the screen in pixels. */
fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/** The width of the screen in pixels, read from [context] (the system's when it is null). */
@JvmName("screenWidthOf")
fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: getScreenWidth()

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels
