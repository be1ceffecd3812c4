/*
 * Turns inline markup into Android spans. applyTags removes registered tag strings from the text
 * while copying the rest into a builder, and uses a stack of start offsets so that a repeated tag
 * closes the one on top and its formatter spans the text in between. parseHtml runs applyTags with
 * the shared spanHandlers and then applySpans. applySpans runs a bold markup transformer and a
 * color transformer; with a context, it replaces {color|text} and <type-weight|text> markup with
 * the inner text and adds color, size and text appearance spans.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.util.ArrayDeque
import java.util.regex.Pattern

object TextSpanParser {
    @JvmField
    val spanHandlers: HashMap<String, SpannableFormatter> = HashMap()

    /**
     * Handlers are keyed by their text, so a later handler with the same name replaces an
     * earlier one.
     */
    init {
        val spanHandlerArray1 = arrayOf<SpannableFormatter>(BoldSpanFormatter(), ItalicSpanFormatter(), StrikethroughFormatter(), UnderlineTagHandler())
        spanHandlerArray1.forEach {
            spanHandlers[it.text] = it
        }
    }

    /**
     * Each step either consumes one matching tag string or copies one character. A tag equal to
     * the top of the stack closes that entry, and any other tag opens a new one, so tags must
     * nest; tags still open at the end stay on the caller's stack with no span. Example for a key
     * T: "aTcdT" appends "acd", pushes (1, T), then pops it and asks T's handler to span 1 to 3.
     */
    @JvmStatic
    fun applyTags(
        text: CharSequence,
        stack: ArrayDeque<OffsetTagPair<Int, String>>,
        spannableStringBuilder: SpannableStringBuilder,
        tagHandlers: HashMap<String, SpannableFormatter>
    ) {
        var outputText = spannableStringBuilder

        val textString = text.toString()
        val tagsArray = ArrayList(tagHandlers.keys)
        var i = 0
        val len = text.length
        var tagsFound = -1
        var tag: String? = null
        while (i < len) {
            val newTags = tagsArray.mapIndexedNotNull { index, tag ->
                if (textString.startsWith(tag, i))
                    index
                else
                    null
            }
            // When several keys match at i, the first one in tagsArray order wins, and that order
            // is the HashMap's, so a key that is a prefix of another may be chosen over the longer
            // key.
            tagsFound = if (newTags.isNotEmpty()) newTags[0] else -1

            if (tagsFound != -1) {
                tag = tagsArray[tagsFound]
                i += tag.length

                var endTag = false
                if (stack.isNotEmpty() && stack.peek()?.second == tag) {
                    endTag = true
                }

                if (endTag) {
                    val top = stack.pop()
                    val handler = tagHandlers[top.second]!!
                    // If the handler returns null, the current builder is kept; otherwise its
                    // result becomes the builder that later characters are appended to.
                    outputText = handler.applySpan(
                        outputText,
                        top.first,
                        outputText.length
                    ) ?: outputText
                } else {
                    // The recorded start is the builder's current length, so offsets refer to the
                    // output text with tags already removed.
                    stack.push(OffsetTagPair(outputText.length, tagsArray[tagsFound]))
                }
            } else {
                val ch = text[i++]
                outputText.append(ch)
            }
        }
    }

    /**
     * Returns an empty string for empty input; otherwise parses with a fresh stack and the shared
     * handlers, then calls applySpans with no context, so each transformer's own applyTo runs and
     * no link span is added.
     */
    @JvmStatic
    fun parseHtml(text: String): CharSequence {
        if (text.isEmpty()) {
            return ""
        }
        val stack = ArrayDeque<OffsetTagPair<Int, String>>()
        val spannableStringBuilder = SpannableStringBuilder()

        applyTags(text, stack, spannableStringBuilder, spanHandlers)
        return applySpans(
            builder = spannableStringBuilder,
            applyLinkSpan = false,
            context = null,
            colorOpacity = 1
        )
    }

    /**
     * Runs the bold markup transformer and then the color transformer. When a context is given,
     * each one is handled by the regex loop below in place of its applyTo. Link spans are added
     * last, only when applyLinkSpan is set. The result may be a new copy, so callers must use the
     * return value.
     */
    @JvmStatic
    fun applySpans(
        builder: SpannableStringBuilder,
        applyLinkSpan: Boolean,
        context: Context?,
        colorOpacity: Int
    ): SpannableStringBuilder {
        var outputText = builder

        val transformers = listOf<SpanTransformer>(
            BoldMarkupTransformer(colorOpacity),
            ColorTagFormatter(colorOpacity)
        )
        transformers.forEach { formatter ->
            if (formatter is ColorTagFormatter && context != null) {

                // Copies into a new builder before editing, so the builder passed in is not
                // modified by this branch.
                outputText = SpannableStringBuilder(outputText)
                // Each pass finds the first remaining {color|text} match, replaces it with its
                // text and colors it; the braces are removed each time, so the loop ends once no
                // match is left.
                while (true) {
                    val colorString: String?
                    val matcher =
                        if (formatter.colorTagStyle == 3) {
                            // Style 3 lets the text part span line breaks; in the other pattern
                            // '.' stops at a newline, so multi-line {color|text} markup is left
                            // unchanged.
                            Pattern.compile("(\\{)(.+?)(\\|)((.|\\n)+?)(\\})").matcher(outputText)
                        } else {
                            Pattern.compile("(\\{)(.+?)(\\|)(.+?)(\\})").matcher(outputText)
                        }
                    if (matcher.find()) {
                        colorString = matcher.group(2)

                        var group4Start = -1
                        var group4End = -1
                        try {
                            group4Start = matcher.start(4)
                            group4End = matcher.end(4)
                        } catch (e: IllegalStateException) {
                            e.logException()
                        }
                        if (group4Start != -1 && group4End != -1) {
                            var coloredText = outputText.subSequence(group4Start, group4End)

                            // A dashed value of two or three parts whose second part is an integer
                            // overrides the named color via resolveColorData, falling back to 0;
                            // an unparsable third part gives alpha 1.0.
                            var resolvedColor = ColorParser.parseColor(colorString)
                            // Color data may be given as parts separated with '-'
                            if (colorString?.contains("-") == true) {
                                // dropLastWhile removes trailing empty parts, so "red-500-" counts
                                // as two parts; "red-dark" fails the integer test and keeps the
                                // parseColor result.
                                val shortColorData = colorString
                                    .split(Regex("-"))
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                                if (shortColorData.size == 2 &&
                                    shortColorData[1].isNotEmpty() &&
                                    shortColorData[1].toIntOrNull() != null
                                ) {
                                    // e.g. red-500 (type-tint)
                                    val colorData = ColorData(
                                        shortColorData[0],
                                        shortColorData[1]
                                    )
                                    resolvedColor = context.resolveColorData(colorData) ?: 0
                                }
                                if (shortColorData.size == 3 &&
                                    shortColorData[1].isNotEmpty() &&
                                    shortColorData[1].toIntOrNull() != null
                                ) {
                                    // e.g. red-500-0.6 (type-tint-alpha)
                                    val colorData = ColorData(
                                        shortColorData[0],
                                        shortColorData[1],
                                        alpha = shortColorData[2].toDoubleOrNull() ?: 1.0
                                    )
                                    resolvedColor = context.resolveColorData(colorData) ?: 0
                                }
                            }

                            // matcher.start() still gives the old match start after the replace,
                            // which is where the inserted text begins; for example, "a{red|hi}"
                            // becomes "ahi" and the span covers 1 to 3.
                            outputText.replace(
                                matcher.start(),
                                matcher.end(),
                                coloredText
                            )

                            outputText.setSpan(
                                ForegroundColorSpan(resolvedColor),
                                matcher.start(),
                                matcher.start() + coloredText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {
                        break
                    }
                }
                return@forEach
            }

            if (formatter is BoldMarkupTransformer && context != null) {
                // Same replace-and-span loop as the color branch, for <type-weight|text> markup,
                // where the part before '|' is split on HYPHEN_REGEX.
                outputText = SpannableStringBuilder(outputText)
                while (true) {
                    val colorString: String?
                    var finalColor: Int
                    val matcher =
                        if (formatter.mode == 3) {
                            Pattern.compile("(\\<)(.+?)(\\|)((.|\\n)+?)(\\>)").matcher(outputText)
                        } else {
                            Pattern.compile("(\\<)(.+?)(\\|)(.+?)(\\>)").matcher(outputText)
                        }
                    if (matcher.find()) {
                        colorString = matcher.group(2)

                        var group4Start = -1
                        var group4End = -1
                        try {
                            group4Start = matcher.start(4)
                            group4End = matcher.end(4)
                        } catch (e: IllegalStateException) {
                            e.logException()
                        }
                        if (group4Start != -1 && group4End != -1) {
                            var coloredText = outputText.subSequence(group4Start, group4End)

                            val dataMap = colorString?.split(BoldMarkupTransformer.HYPHEN_REGEX)

                            var fontType = ListUtils.getItemOrNull(0, dataMap)
                            var fontWeight = ListUtils.getItemOrNull(1, dataMap)
                            // A null type or weight from getItemOrNull falls back to "regular" or
                            // "500".
                            fontType = fontType ?: "regular"
                            fontWeight = fontWeight ?: "500"

                            // Convert data to a valid FontWeight Type
                            val weightSeq = getTextViewTypeFromSize(
                                TextSizeData(
                                    fontType,
                                    fontWeight
                                )
                            )

                            val value = context.resources.getDimensionPixelSize(
                                ZTextView.getFontSizeResFromType(weightSeq)
                            )

                            // Integer division maps the type to a weight; for example, a weightSeq
                            // of 24 gives (2 + 3) * 100 = 500. finalColor holds the text
                            // appearance resource for that weight, not a color.
                            finalColor = getTextAppearanceForWeight((weightSeq / 10 + 3) * 100)

                            outputText.replace(
                                matcher.start(),
                                matcher.end(),
                                coloredText
                            )

                            outputText.setSpan(
                                AbsoluteSizeSpan(value),
                                matcher.start(),
                                matcher.start() + coloredText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // apply the text appearance for the weight
                            outputText.setSpan(
                                TextAppearanceSpan(context, finalColor),
                                matcher.start(),
                                matcher.start() + coloredText.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {
                        break
                    }
                }
                return@forEach
            }

            // Without a context, both transformers reach this line, and each result replaces
            // outputText for the next transformer.
            outputText = formatter.applyTo(outputText)
        }

        if (applyLinkSpan) {
            LinkSpanProcessor(colorOpacity).applyTo(outputText)
        }
        return outputText
    }

    // Sets the config used by the "<u>" tag handler
    @JvmStatic
    fun setUnderlineStyle(config: DashedUnderlineConfig?) {
        // Does nothing for a null config or when there is no "<u>" key; the cast throws
        // ClassCastException if the "<u>" entry is not an UnderlineTagHandler.
        if (spanHandlers["<u>"] != null && config != null) {
            val underlineTagHandler = spanHandlers["<u>"] as UnderlineTagHandler
            underlineTagHandler.config = config
        }
    }
}
