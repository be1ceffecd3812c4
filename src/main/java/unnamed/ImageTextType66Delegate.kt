/*
 * Adapter delegate for V2ImageTextSnippetType66Data that builds a plain ZV2ImageTextSnippetType66
 * for each holder, with no interaction or layout params, wrapped in a DataViewHolder. A
 * defaultsMask of 6 gives 6 and 2 = 2, so span 1 is passed up whatever spanCount is; a mask of 4
 * passes spanCount through.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.ZV2ImageTextSnippetType66

// Bit 2 of defaultsMask selects the default span count of 1.
class ImageTextType66Delegate(
   spanCount: Int,
   defaultsMask: Int
) : BaseSnippetAdapter<V2ImageTextSnippetType66Data>(
    V2ImageTextSnippetType66Data::class.java,
    if ((defaultsMask and 2) != 0) 1 else spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetLayout = ZV2ImageTextSnippetType66(parent.context)

        // The snippet view is both the item view and the data binder.
        return DataViewHolder(snippetLayout, snippetLayout)
    }
}
