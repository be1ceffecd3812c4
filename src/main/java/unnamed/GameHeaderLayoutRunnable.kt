/*
 * Sizes and positions a header's overlay view to match its overlay rectangle, then sets its bottom
 * padding and requests a new layout.
 */
package unnamed

import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.headers.GameSnippetHeaderView

class GameHeaderLayoutRunnable(@JvmField val view: GameSnippetHeaderView, @JvmField val bottomPadding: Int) : Runnable {

    public override fun run() {
        val layoutParams = view.overlayView.getLayoutParams()
        val params = layoutParams as? FrameLayout.LayoutParams

        if (params != null) {
            val bounds = view.overlayRect
            val right = bounds.right
            val left = bounds.left
            // Float bounds are truncated by toInt, so left 10.6 and right 50.2 give width 39 and
            // left margin 10.
            params.width = (right - left).toInt()
            val bottom = bounds.bottom
            val top = bounds.top
            params.height = (bottom - top).toInt()
            params.leftMargin = left.toInt()
            params.topMargin = top.toInt()
        }

        val overlayView = view.overlayView
        // The padding and relayout run even when the params are not frame params, and the call
        // also sets the other three paddings to zero.
        overlayView.setPadding(0, 0, 0, bottomPadding)
        overlayView.requestLayout()
    }
}
