package unnamed

import android.content.Context
import androidx.annotation.DimenRes

/** The pixel size of the dimen resource [dimenRes]. */
fun Context.resolveDimension(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)
