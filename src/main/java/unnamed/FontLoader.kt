package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** Loads the app's fonts (res/font) by resource id; a font that fails to load gives null. */
object FontLoader {

    @JvmStatic
    fun getFont(context: Context, @FontRes fontRes: Int): Typeface? =
        try {
            ResourcesCompat.getFont(context, fontRes)
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun loadFont(context: Context, @FontRes fontRes: Int): Typeface? = getFont(context, fontRes)

    @JvmStatic
    fun loadTypeface(context: Context, @FontRes fontRes: Int): Typeface? = getFont(context, fontRes)

    @JvmStatic
    fun getAppropriateTypeface(context: Context, @FontRes fontRes: Int): Typeface? = getFont(context, fontRes)
}
