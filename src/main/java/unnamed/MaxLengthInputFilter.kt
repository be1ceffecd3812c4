/*
 * InputFilter that caps the edited text at maxLength chars. It trims an insertion to the room that
 * remains and tells the optional listener when the cap is hit.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

class MaxLengthInputFilter(
    val maxLength: Int,
    val listener: MaxLengthListener?
) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var result: CharSequence? = ""
        val destLen = dest.length
        val destCharsRemoved = dend - dstart
        val destWithCharsRemovedLen = destLen - destCharsRemoved
        // Room is maxLength minus the text kept after the replaced range is removed. For example,
        // with maxLength 10 and a dest of 8 chars, replacing 2 keeps 6 and leaves 4 free.
        val availableDestLen = maxLength - destWithCharsRemovedLen
        // With no room, the empty default rejects the whole insertion. The listener is told only
        // when both dstart and dend are above zero.
        if (availableDestLen <= 0) {
            //NO AVAILABLE SPACE LEFT TO ADD

            // max length reached - update listener
            if (dend > 0 && dstart > 0) {
                listener?.onMaxLengthReached()
            }

        } else if (availableDestLen >= end - start) {
            // keep original
            result = null
        } else {
            // Keeps the first availableDestLen chars of the insertion, stepping back one if the
            // cut would leave a lone high surrogate. If nothing is left, an empty string returns
            // without notifying the listener.
            var keepCharCount = availableDestLen + start
            run {
                // DO NOT TOUCH WITH SPLIT ONES
                val lastSubChar = source[keepCharCount - 1]
                if (Character.isHighSurrogate(lastSubChar)) {
                    keepCharCount -= 1
                    if (keepCharCount == start) {
                        return ""
                    }
                }
            }
            run {
                listener?.onMaxLengthReached()
            }
            result = source.subSequence(start, keepCharCount)
        }

        return result
    }
}
