/*
 * Strips paired markup tags from text and styles what lies between them. Each tag records an
 * output offset, and the matching closing tag makes that tag's formatter style the range. After
 * the scan, every post-processor reformats the result in order.
 */
package unnamed

import android.text.SpannableStringBuilder
import java.util.ArrayDeque

object RichTextParser {

    private val tagHandlers: HashMap<String, SpannableFormatter> = run {
        val handlerList = arrayOf<SpannableFormatter>(
            BoldSpanFormatter(),
            ItalicSpanFormatter(),
            StrikethroughFormatter(),
            UnderlineSpannableFormatter(),
            PlaceholderSpanReplacer()
        )
        val handlers = HashMap<String, SpannableFormatter>()
        for (handler in handlerList) {
            handlers[handler.text] = handler
        }
        handlers
    }
    private val postProcessors = arrayListOf<SpannableTextFormatter>(ColorTagFormatter2())

    fun applyMarkup(text: CharSequence): CharSequence {
        val stack = ArrayDeque<OffsetTagPair<Int, String>>()
        var spannableString = SpannableStringBuilder()
        var processedText: CharSequence? = spannableString

        var index = 0
        val textStr = text.toString()
        val keysList = tagHandlers.keys.toList()

        // A tag opens a span at the current output offset; the next identical tag on top of the stack closes it
        while (index < text.length) {
            var match = false
            for (tag in keysList) {
                // Tags are tried in the map's key order and the first match wins, so when one tag
                // is a prefix of another the result depends on that order.
                if (textStr.startsWith(tag, index)) {
                    index += tag.length
                    val last = stack.peek()

                    if (last != null && last.second == tag) {
                        val opened = stack.pop()
                        val handler = tagHandlers[opened.second]!!
                        // A tag opened at output offset 3 and followed by "hi" is closed with a
                        // span over 3 to 5; a null from the formatter keeps the builder unchanged.
                        spannableString = handler.applySpan(spannableString, opened.first, spannableString.length) ?: spannableString
                        processedText = spannableString
                    } else {
                        stack.push(OffsetTagPair(spannableString.length, tag))
                    }
                    match = true
                    break
                }
            }

            if (!match) {
                spannableString.append(text[index])
                index++
            }
        }

        // Tags still open at this point are dropped without a span.
        for (postProcessor in postProcessors) {
            processedText = postProcessor.format(processedText)
        }

        return processedText ?: ""
    }

}
