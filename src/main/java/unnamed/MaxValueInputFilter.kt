package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit whose resulting number exceeds maxValue. Text that is not a number yet (empty,
 * "-", ".") is let through, so the field can be cleared and typed into.
 */
class MaxValueInputFilter(private val maxValue: Float) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        val value = result.toString().toFloatOrNull() ?: return null
        return if (value <= maxValue) null else ""
    }
}
