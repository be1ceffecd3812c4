/*
 * Delegate for SnippetHeaderType3Data items with view type 1; each view holder wraps a new
 * SnippetHeaderType3View that shares the optional interaction callback.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data

class SnippetHeaderType3ViewHolderFactory(val interaction: SnippetHeaderType3Callback?) : DynamicCardDelegate<SnippetHeaderType3Data>(SnippetHeaderType3Data::class.java, 1) {
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<SnippetHeaderType3Data> {
        val context = parent.context
        val snippetHeaderType3View = SnippetHeaderType3View(context, interaction)
        // Explicit layout params make the header span the parent's width and take the height of
        // its content.
        snippetHeaderType3View.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        return SnippetHeaderViewHolder(snippetHeaderType3View)
    }
}
