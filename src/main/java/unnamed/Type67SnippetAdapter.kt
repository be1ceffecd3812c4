/*
 * Creates view holders for V3ImageTextSnippetDataType67 items. Each holder wraps a new snippet
 * view that routes interactions to the handler given to the adapter, fills the parent's width and
 * takes its height from its content.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type67.V3ImageTextSnippetDataType67
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type67.ZV3ImageTextSnippetType67

class Type67SnippetAdapter constructor(
    val actionHandler: ActionItemListener3?, layoutId: Int
) : BaseSnippetAdapter<V3ImageTextSnippetDataType67>(V3ImageTextSnippetDataType67::class.java, layoutId) {

    /**
     * This constructor fixes the layout id at 1.
     */
    constructor(interaction: SnippetInteraction3?) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = ZV3ImageTextSnippetType67(parent.context, interaction = actionHandler)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height set by the
        // content.
        snippetView.layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        // Every holder inflates its layout at once, with the shared no-op callback.
        snippetView.inflate2(NoOpAction)
        return DataViewHolder<V3ImageTextSnippetDataType67>(snippetView)
    }
}
