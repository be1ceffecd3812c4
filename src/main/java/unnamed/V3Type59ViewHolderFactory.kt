/*
 * Builds RecyclerView view holders for V3ImageTextSnippetDataType59 items. Each holder wraps a new
 * ZV3ImageTextSnippetType59 created in the parent's context and given the interaction passed in,
 * which may be null.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.ZV3ImageTextSnippetType59

class V3Type59ViewHolderFactory(interaction: SnippetInteraction3?) :
    BaseSnippetAdapter<V3ImageTextSnippetDataType59>(V3ImageTextSnippetDataType59::class.java) {

    val interaction: SnippetInteraction3? = interaction

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV3ImageTextSnippetType59(viewGroup.context, interaction = interaction)
        // The same view instance is passed as both arguments of DataViewHolder.
        return DataViewHolder(view, view)
    }
}
