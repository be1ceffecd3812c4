/*
 * Replaces each $ in a text, left to right, with the matching placeholder string. It styles every
 * inserted string with the theme's icon font plus a color and size for its index.
 * applySpansDefault is the same call with underlining off.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import com.calvizo.storeob.R
import java.util.Locale

object SpannableTextUtils {

    fun applySpans(
            context: Context,
            text: CharSequence,
            placeholders: Array<String>?,
            colors: IntArray?,
            sizes: FloatArray?,
            caps: Boolean,
            sizeDefault: Float,
            colorDefault: Int,
            showUnderline: Boolean
    ): CharSequence {
        if (placeholders != null && !TextUtils.isEmpty(text)) {
            val source = SpannableString(text)
            // Spans on the input are captured now and set again on the result at their original
            // start and end offsets, which are not shifted for the inserted text.
            val existingSpans: Array<Any> = source.getSpans(0, text.length, Any::class.java)
            val updatedString = StringBuilder(text)
            val length = placeholders.size
            val placeholderPos = IntArray(length)
            for (index in 0 until placeholders.size) {
                // Each search starts from the front, so a $ inside an earlier placeholder is found
                // again. If there are fewer $ than placeholders, the unchanged text is returned.
                // For example, "Pay $ now" with placeholder "ab" gives "Pay ab now", position 4.
                val pos = updatedString.indexOf("$")
                if (pos < 0) {
                    return text
                }
                updatedString.replace(pos, pos + 1, placeholders[index])
                placeholderPos[index] = pos
            }
            val resolvedText = updatedString.toString()
            val sstring = SpannableString(if (caps) resolvedText.uppercase(Locale.getDefault()) else resolvedText)
            for (index in 0 until length) {
                // Missing or short color and size arrays fall back to the defaults for the
                // remaining indexes.
                val color = if (colors == null || colors.size <= index)
                    colorDefault
                else
                    colors[index]
                val size = if (sizes == null || sizes.size <= index)
                    sizeDefault
                else
                    sizes[index]
                // A missing font resource skips styling for that placeholder only, and the loop
                // continues.
                try {
                    val fontIcon = context.resolveThemeFont(R.attr.fontFamilyIcon)
                    sstring.setSpan(CustomTypefaceSpan(fontIcon, color, size), placeholderPos[index], placeholderPos[index] + placeholders[index].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    if (showUnderline) {
                        sstring.setSpan(UnderlineSpan(), placeholderPos[index], placeholderPos[index] + placeholders[index].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } catch (e: Resources.NotFoundException) {
                }
            }
            for (span in existingSpans) {
                sstring.setSpan(span, source.getSpanStart(span), source.getSpanEnd(span), 0)
            }
            return sstring
        }
        return text
    }

    fun applySpansDefault(
            context: Context,
            text: CharSequence,
            placeholders: Array<String>?,
            colors: IntArray?,
            sizes: FloatArray?,
            caps: Boolean,
            sizeDefault: Float,
            colorDefault: Int
    ): CharSequence {
        return applySpans(context, text, placeholders, colors, sizes, caps, sizeDefault, colorDefault, false)
    }
}
