package unnamed

import android.content.Context

/** The float value of the dimen resource [dimenRes] (see getDimensionValue). */
fun Context.getDimenFloat(dimenRes: Int): Float = getDimensionValue(this, dimenRes)
