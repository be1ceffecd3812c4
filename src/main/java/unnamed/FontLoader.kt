package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.calvizo.storeob.R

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

    /** The fonts that views name by kind; each is a font resource of the app. */
    enum class FontType(@FontRes val fontRes: Int) {
        IconFont(R.font.wasabicons)
    }

    /** The font of [type], loaded with the app context. */
    @JvmStatic
    fun loadTypeface(type: FontType): Typeface? = getFont(ResourceUtils.getContext(), type.fontRes)
}
