package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

/** Colour resources read through a context (the app context when none is given). */
object ColorUtils {

    @JvmStatic
    fun getColor(context: Context?, colorRes: Int): Int =
        ContextCompat.getColor(context ?: ResourceUtils.context, colorRes)

    @JvmStatic
    fun resolveColor(context: Context?, colorRes: Int): Int = getColor(context, colorRes)
}
