/*
 * Supplies list holders for spacer items, through the BaseSnippetAdapter base keyed by
 * DefaultSpacing's class.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.separator.resseparator.SeparatorItemView

/** Renders the spacer item DefaultSpacing as a SeparatorItemView. */
class EmptySpacerDelegate : BaseSnippetAdapter<DefaultSpacing>(DefaultSpacing::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Built with no attribute set, so the separator takes no XML attributes.
        val snippet = SeparatorItemView(parent.context, null)
        return DataViewHolder(snippet, snippet)
    }
}
