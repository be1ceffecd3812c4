package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Colour resources read through a context (the app context when none is given). */
object ColorUtils {

    @JvmStatic
    fun getColor(context: Context?, colorRes: Int): Int =
        ContextCompat.getColor(context ?: ResourceUtils.context, colorRes)

    @JvmStatic
    fun resolveColor(context: Context?, colorRes: Int): Int = getColor(context, colorRes)

    /** Drawable resources read the same way; a colour resource gives a plain colour drawable. */
    object DrawableLoader {
        @JvmStatic
        fun getDrawable(context: Context?, drawableRes: Int): Drawable? =
            ContextCompat.getDrawable(context ?: ResourceUtils.context, drawableRes)
    }
}
