/*
 * Records the first tag view's layout height in heightHolder, then raises both tag views to at
 * least the minimum; for example, height 40 with minimum 48 sets both to 48.
 */
package unnamed

import com.zomato.ui.lib.snippets.ZMultiTagView

class TagHeightSync(
    val heightHolder: IntHolder,
    val tagView: ZMultiTagView,
    val minHeightHolder: IntHolder
) : () -> Unit {
    override fun invoke() {
        val height = tagView.firstTagView.layoutParams.height
        heightHolder.value = height

        val minHeight = minHeightHolder.value
        // Zero means no minimum, and the heights are left as they are.
        if (minHeight != 0) {
            val updated = height.coerceAtLeast(minHeight)
            tagView.firstTagView.layoutParams.height = updated
            tagView.secondTagView.layoutParams.height = updated
        }
    }
}
