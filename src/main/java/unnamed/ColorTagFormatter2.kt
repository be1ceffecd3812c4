/*
 * Rewrites {color|text} tags in the input into plain text painted with that color, returning a
 * SpannableStringBuilder. format copies the input, then loops: it matches the shared pattern
 * against the current builder, swaps the whole tag for its text part and sets a
 * ForegroundColorSpan over the inserted text, until no tag is left. Color names are looked up
 * against app color resources through ResourceUtils.context.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.calvizo.storeob.R
import java.util.Locale
import java.util.regex.Pattern

class ColorTagFormatter2 : SpannableTextFormatter {

    companion object {
        /**
         * Group 2 is the color name and group 4 the shown text; both are lazy, so group 2 stops at
         * the first '|' and group 4 at the first '}' after it. For "{red|Sale}" group 2 is "red"
         * and group 4 is "Sale".
         */
        @JvmField
        val colorTagPattern: Pattern = Pattern.compile("(\\{)(.+?)(\\|)(.+?)(\\})")
    }

    override fun format(input: CharSequence?): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(input)

        while (true) {
            // The builder is edited on every pass, so it is matched again from the start
            val matcher = colorTagPattern.matcher(spannable)
            if (!matcher.find()) {
                return spannable
            }
            val value = matcher.group(2)

            val startByteIndex: Int
            val endByteIndex: Int
            try {
                startByteIndex = matcher.start(4)
                endByteIndex = matcher.end(4)
            } catch (e: IllegalStateException) {
                TrackingHelper.logException(e)
                continue
            }

            if (startByteIndex != -1 && endByteIndex != -1) {
                val subSequence = spannable.subSequence(startByteIndex, endByteIndex)
                // The whole tag, braces and color included, is replaced by group 4; for "Pay
                // {red|now}" the builder becomes "Pay now" and the match start stays 4.
                spannable.replace(matcher.start(), matcher.end(), subSequence)

                // Stays 0, a fully transparent ARGB value, when the name is empty or no context is
                // available, and the span is still applied with it.
                var color = 0
                if (TextUtils.isEmpty(value).not()) {

                    val context = ResourceUtils.context

                    if (context != null) {
                        // Names are trimmed and lowercased, so " Dark-Blue " selects dark-blue;
                        // dark-grey and light-grey share one resource, and any unknown name falls
                        // back to the same text color as dark-blue.
                        when (value!!.trim().lowercase(Locale.getDefault())) {
                            "dark-blue" -> color =
                                context.resources.getColor(R.color.z_text_color)

                            "dark-grey" -> color =
                                context.resources.getColor(R.color.z_color_divider)

                            "teal-500" -> color =
                                context.resources.getColor(R.color.sushi_teal_500)

                            "orange" -> color =
                                context.resources.getColor(R.color.runnr_orange)

                            "blue-500" -> color =
                                context.resources.getColor(R.color.sushi_blue_500)

                            "light-blue" -> color =
                                context.resources.getColor(R.color.blue_light_gradient)

                            "light-gold" -> color =
                                context.resources.getColor(R.color.z_gold_color)

                            "light-grey" -> color =
                                context.resources.getColor(R.color.z_color_divider)

                            "light-orange" -> color =
                                context.resources.getColor(R.color.color_light_orange)

                            "red" -> color =
                                context.resources.getColor(R.color.z_color_error_red)

                            "blue" -> color =
                                context.resources.getColor(R.color.z_color_blue)

                            "gold" -> color =
                                context.resources.getColor(R.color.z_color_gold_type)

                            "grey" -> color =
                                context.resources.getColor(R.color.z_color_grey)

                            "pink" -> color =
                                context.resources.getColor(R.color.color_pink_separator)

                            "black" -> color =
                                context.resources.getColor(R.color.sushi_color_black)

                            "green" -> color =
                                context.resources.getColor(R.color.z_color_green)

                            "white" -> color =
                                context.resources.getColor(R.color.color_white)

                            "light-red" -> color =
                                context.resources.getColor(R.color.color_light_red)

                            "red-500" -> color =
                                context.resources.getColor(R.color.sushi_red_500)

                            "dark-red" -> color =
                                context.resources.getColor(R.color.color_red_dark)

                            "green-500" -> color =
                                context.resources.getColor(R.color.sushi_green_500)

                            else -> color = context.resources.getColor(R.color.z_text_color)
                        }
                    }
                }

                // The match indices still refer to the tag's old position, which is where the
                // replacement text now begins; in the example the span covers [4, 7), exactly
                // "now", and being exclusive-exclusive it does not grow onto text typed at either
                // edge.
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    matcher.start(),
                    matcher.start() + subSequence.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
