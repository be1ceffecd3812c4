/*
 * Gives a view a circular outline (shape 0) or a rounded-rectangle outline (shape 1), optionally
 * inset by the view's padding. Any other shape sets no outline, and the last computed bounds stay
 * in the public fields.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class CircleOrRoundOutlineProvider @JvmOverloads constructor(
    val shape: Int = 1,
    var cornerRadius: Float = 0F,
    val usePadding: Boolean = false,
) : ViewOutlineProvider() {

    var right: Int = 0
    var left: Int = 0
    var bottom: Int = 0
    var top: Int = 0

    override fun getOutline(view: View?, outline: Outline?) {
        if (view == null) {
            return
        }

        left = if (usePadding) view.paddingLeft else 0
        top = if (usePadding) view.paddingTop else 0
        right = view.width - if (usePadding) view.paddingRight else 0
        bottom = view.height - if (usePadding) view.paddingBottom else 0

        if (shape == 0) {
            // The circle fits the shorter side: a 200 by 100 view without padding gives radius 50,
            // center (100, 50) and bounds 50, 0, 150, 100.
            val centerRadius: Int = Math.min(right - left, bottom - top) / 2
            val centerX: Int = (right + left) / 2
            val centerY: Int = (bottom + top) / 2
            left = centerX - centerRadius
            top = centerY - centerRadius
            right = centerX + centerRadius
            bottom = centerY + centerRadius
        }

        when (shape) {
            0 -> outline?.setOval(left, top, right, bottom)
            1 -> outline?.setRoundRect(left, top, right, bottom, cornerRadius)
        }
    }
}
