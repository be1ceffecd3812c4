/*
 * Either no highlight, or a highlight with a possibly null HighlightId.
 */
package unnamed

import com.library.zomato.uikit.data.HighlightId

sealed class HighlightState {
    class Empty : HighlightState()
    class Highlighted(val highlightId: HighlightId?) : HighlightState()
}
