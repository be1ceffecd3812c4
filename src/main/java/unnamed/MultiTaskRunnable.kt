/*
 * Draws a dashed underline under each visual line of a ZTextSnippetType15's title button, styled
 * from the ButtonData's underline settings, then sets the button's bottom padding. Line boundaries
 * come from the button's Layout, so the button must already be laid out when run() executes.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.widget.TextView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * Takes a ZTextSnippetType15 and ButtonData; other types throw ClassCastException. (Its kind 0, a
 * copy of a futures library's task run, is in MultiTaskRunnableLibraryInternals.kt.)
 */
class MultiTaskRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val type38Snippet = target as ZTextSnippetType15
                val data = payload as ButtonData
                // The builder copies the button's current text; spans are added to the copy, and
                // the copy is set back on the button at the end.
                val sb = SpannableStringBuilder(type38Snippet.findViewById<ZButton>(R.id.title_button).text)
                val zButton = type38Snippet.findViewById<ZButton>(R.id.title_button)
                val lineCount = zButton.lineCount
                // One span per visual line, from that line's start to its end offset, so a title
                // wrapped onto two lines gets two separate underlines.
                for (i in 0 until lineCount) {
                    // Colour falls back to the theme's secondary text colour; underlineData's
                    // yOffset and strokeSize are used as dimension resource ids with default
                    // dimens when absent; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    sb.setSpan(
                        DashedUnderlineSpan(
                            "", DashedUnderlineConfig(
                                type38Snippet.context.getColorFromData(data.underlineData?.color)
                                    ?: type38Snippet.context.getTextColorSecondary(),
                                type38Snippet.resources?.getDimension(R.dimen.sushi_spacing_between_small)
                                    ?: 0.0f,
                                type38Snippet.resources?.getDimension(
                                    data.underlineData?.yOffset
                                        ?: R.dimen.sushi_spacing_between
                                ) ?: 0.0f,
                                type38Snippet.resources?.getDimension(
                                    data.underlineData?.strokeSize
                                        ?: R.dimen.border_stroke_width
                                ) ?: 0.0f,
                                type38Snippet.context.getUnderlineDashWidth(data.underlineData)
                            )
                        ),
                        zButton.layout.getLineStart(i), zButton.layout.getLineEnd(i), 33
                    )
                }
                // BufferType.SPANNABLE keeps the stored text spannable, so the underline spans
                // stay attached.
                zButton.setText(sb, TextView.BufferType.SPANNABLE)
                // Only the bottom padding changes, to sushi_spacing_pico in pixels; start, top and
                // end keep their current values.
                zButton.setPadding(
                    zButton.paddingStart, zButton.paddingTop, zButton.paddingEnd,
                    type38Snippet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )
            }
        }
    }
}
