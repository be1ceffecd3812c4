package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

/** Colour resources of a context. */
object ContextColors {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
