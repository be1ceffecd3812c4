/*
 * Checks that TextSpanParser strips inline markup from text and marks the bare text with spans
 * instead. Paired ** gives bold, {colour|text} gives a colour, and <weight|text> gives a style. A
 * tag left open is dropped without a span, and a [title](url) link keeps only its title under a
 * clickable span. spanRange reads back where the single span of a given kind starts and ends.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextSpanParserTest {

    /**
     * Returns the start and end of the only span of type T; single() fails when there are none or
     * several.
     */
    private inline fun <reified T> Spanned.spanRange(): Pair<Int, Int> {
        val span = getSpans(0, length, T::class.java).single()
        return getSpanStart(span) to getSpanEnd(span)
    }

    @Test
    fun pairedTagsAndMarkupBecomeSpansOnTheBareText() {
        val bold = TextSpanParser.parseHtml("x**ab**y") as Spanned
        assertEquals("xaby", bold.toString())
        // "x**ab**y" becomes "xaby", and bold covers "ab" at indices 1 to 3.
        assertEquals(1 to 3, bold.spanRange<StyleSpan>())
        assertEquals(Typeface.BOLD, bold.getSpans(0, bold.length, StyleSpan::class.java).single().style)

        val coloured = TextSpanParser.parseHtml("{red|Hi} there") as Spanned
        assertEquals("Hi there", coloured.toString())
        assertEquals(0 to 2, coloured.spanRange<ForegroundColorSpan>())
        assertEquals(Color.RED, coloured.getSpans(0, 2, ForegroundColorSpan::class.java).single().foregroundColor)

        // The weight tag becomes a StyleSpan over "hi" at indices 2 to 4.
        val weighted = TextSpanParser.parseHtml("a <semibold-600|hi> b") as Spanned
        assertEquals("a hi b", weighted.toString())
        assertEquals(2 to 4, weighted.spanRange<StyleSpan>())
    }

    @Test
    fun aTagLeftOpenGetsNoSpanAndLinksKeepOnlyTheirTitle() {
        val open = TextSpanParser.parseHtml("a**b") as Spanned
        assertEquals("ab", open.toString())
        assertEquals(0, open.getSpans(0, open.length, StyleSpan::class.java).size)

        // "see " is 4 characters, so the title "terms" spans indices 4 to 9 once the link markup
        // is removed.
        val linked = TextSpanParser.applySpans(SpannableStringBuilder("see [terms](https://example.org/t) now"), true, null, 1)
        assertEquals("see terms now", linked.toString())
        assertEquals(4 to 9, linked.spanRange<LinkClickableSpan2>())
    }

    @Test
    fun takeLastKeepsTheTrailingCharacters() {
        assertEquals("de", "abcde".takeLast(2))
        // takeLast with a count longer than the string returns the whole string.
        assertEquals("abc", "abc".takeLast(5))
    }
}
