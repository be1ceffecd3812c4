/*
 * Outline provider for a rounded rectangle inset on every side. Its bottom is pushed down by the
 * corner radius, so the lower rounded corners lie below the inset edge.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundRectOutlineProvider(val cornerRadius: Float, val inset: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // For a 100x50 view with radius 8 and inset 2, the rect is (2, 2, 98, 56), and the bottom
        // is truncated to an integer.
        outline.setRoundRect(inset, inset, view.width - inset, (view.height + cornerRadius - inset).toInt(), cornerRadius)
    }
}
