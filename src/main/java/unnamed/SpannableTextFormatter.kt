package unnamed

import android.text.SpannableStringBuilder

/**
 * The return type is non-null, so even null text must yield a builder.
 */
public interface SpannableTextFormatter {
    /**
     * Formats a text to represent with various spannable.
     *
     * @param text the text to be formatted
     * @return [SpannableStringBuilder] containing formatted text
     */
    fun format(text: CharSequence?): SpannableStringBuilder
}
