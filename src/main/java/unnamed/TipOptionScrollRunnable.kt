package unnamed

import com.zomato.ui.lib.organisms.snippets.tips.TipOptionViewHolder

class TipOptionScrollRunnable(
    val holder: TipOptionViewHolder,
    val startMargin: Int,
    val startWidth: Int,
): Runnable {
    // Scrolls to an option that ends beyond the screen width, or back to the start for the first one.
    override fun run() {
        val width = holder.context.resources.displayMetrics.widthPixels
        val size = startMargin + startWidth
        // Example: screen 1080, margin 900 and width 200 give 1100, so it scrolls; other options
        // stay put unless first.
        if (size >= width) {
            holder.smoothScrollTo(size, 0)
        } else if (startMargin == 0) {
            holder.smoothScrollTo(-startWidth, 0)
        }
    }
}
