package unnamed

import android.graphics.Typeface
import com.calvizo.storeob.R

/** The kit's text faces: the okra font in the weight asked for. */
object FontManager {

    enum class FontWeight(val fontRes: Int) {
        Regular(R.font.okra_regular),
        Semibold(R.font.okra_semibold),
        Bold(R.font.okra_bold)
    }

    /** The face of that weight, or null when the font can't be loaded. */
    @JvmStatic
    fun getTypeface(weight: FontWeight): Typeface? = FontLoader.getFont(ResourceUtils.getContext(), weight.fontRes)
}
