package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

/** The colour of this colour resource id. */
fun Int.color(): Int = ContextCompat.getColor(ResourceUtils.getContext(), this)

/** The colour of [colorRes] in this context. */
fun Context.color(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
