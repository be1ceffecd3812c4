/*
 * Builds list view holders for checkbox type-4 snippet data. Each new snippet view takes the
 * parent's context and the same optional interaction passed to the delegate.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.ZCheckboxType4Snippet

class CheckBoxSnippetType4Delegate(interaction: ZCheckboxType4Snippet.Interaction?) : BaseSnippetAdapter<CheckBoxSnippetType4Data>(CheckBoxSnippetType4Data::class.java) {

    private val interaction: ZCheckboxType4Snippet.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippetView = ZCheckboxType4Snippet(context)
        snippetView.interaction = interaction
        // The same snippet view fills both arguments of DataViewHolder.
        return DataViewHolder(snippetView, snippetView)
    }
}
