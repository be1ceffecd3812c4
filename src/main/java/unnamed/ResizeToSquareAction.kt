/*
 * Squares a view holder's item view by raising its height to match its width. A null holder is
 * skipped.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20

class ResizeToSquareAction(
    val holder: DataViewHolder<V2ImageTextSnippetDataType20>?
) : () -> Unit {
    override fun invoke() {
        holder?.let {
            with(it.itemView) {
                // Make the item square when it is wider than tall
                if (width > height) {
                    val params = layoutParams
                    params.height = width
                    params.width = width
                    // Reassigning layoutParams makes the view apply the new size. For example, a
                    // 300 by 200 view becomes 300 by 300.
                    layoutParams = params
                }
            }
        }
    }
}
