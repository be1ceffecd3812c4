/*
 * Hands its item class to the base adapter and supplies only holder creation.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.separator.separatoritem.UVSeparatorItemView

/** Renders a SushiPageSpacing separator item as a UVSeparatorItemView. */
class DividerSnippetDelegate : BaseSnippetAdapter<SushiPageSpacing>(SushiPageSpacing::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = UVSeparatorItemView(parent.context, null)
        // The one view serves as both the holder's item view and the view that binds the data.
        return DataViewHolder(snippet, snippet)
    }
}
