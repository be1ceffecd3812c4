package unnamed

import android.text.SpannableStringBuilder

/**
 * Formatter keyed by "++" that swaps a placeholder name for the display value of the matching [PlaceholderType].
 */
class PlaceholderSpanReplacer : SpannableFormatter {
    override val text: String
        get() = "++"

    override fun applySpan(
        spannableStringBuilder: SpannableStringBuilder?,
        i: Int,
        i2: Int
    ): SpannableStringBuilder? {
        // Only an exact, case-sensitive match of the whole i..i2 range is replaced. The first
        // match wins, and no match leaves the text unchanged.
        for (type: PlaceholderType in PlaceholderType.values()) {
            if ((type.name == spannableStringBuilder!!.subSequence(i, i2).toString())) {
                spannableStringBuilder.replace(i, i2, type.displayValue)
                break
            }
        }
        return spannableStringBuilder
    }
}
