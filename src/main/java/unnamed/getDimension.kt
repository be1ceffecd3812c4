package unnamed

import android.content.Context
import androidx.annotation.DimenRes

/** The pixel offset of the dimen resource [dimenRes]. */
fun Context.getDimension(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelOffset(dimenRes)
