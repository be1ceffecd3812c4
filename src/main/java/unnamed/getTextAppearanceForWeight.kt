package unnamed

import androidx.annotation.StyleRes
import com.calvizo.storeob.R

/** The okra text appearance of a font weight (400 regular up to 800 extrabold), for TextAppearanceSpan. */
@StyleRes
fun getTextAppearanceForWeight(weight: Int): Int = when (weight) {
    500 -> R.style.TextAppearance_Okra_Medium
    600 -> R.style.TextAppearance_Okra_SemiBold
    700, 800 -> R.style.TextAppearance_Okra_Bold
    else -> R.style.TextAppearance_Okra_Regular
}
