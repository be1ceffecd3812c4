package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounded outline inset by inset on the left, top and bottom, with its right edge at width +
 * radius − inset (width 100, radius 8, inset 2 gives 2 to 106), which puts the right corners past
 * the view.
 */
class RoundRectOutlineProvider2(private val radius: Float, private val inset: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(inset, inset, view.width + radius.toInt() - inset, view.height - inset, radius)
    }
}
