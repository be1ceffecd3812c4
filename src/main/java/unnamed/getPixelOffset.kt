package unnamed

import android.content.Context
import android.view.View

/** The pixel offset of a dimen resource. */
fun Context.getPixelOffset(dimenRes: Int): Int = resources.getDimensionPixelOffset(dimenRes)

fun View.getPixelOffset(dimenRes: Int): Int = context.getPixelOffset(dimenRes)

/** The pixel offset of a dimen resource through [context], or the app context when it is null. */
@JvmName("pixelOffsetOf")
fun getPixelOffset(context: Context?, dimenRes: Int): Int = (context ?: ResourceUtils.context).getPixelOffset(dimenRes)
