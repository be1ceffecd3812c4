/*
 * Turns V3ImageTextSnippetType34Data items into ZV3ImageTextSnippetType34 views for a
 * RecyclerView. createViewHolder builds the view wired to the shared interaction, and rebindView
 * applies partial updates through payloads.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34

class V3ImageTextSnippetType34Renderer(interaction: UniversalSnippetInteraction) :
    BaseSnippetAdapter<V3ImageTextSnippetType34Data>(V3ImageTextSnippetType34Data::class.java) {

    val interaction: SnippetInteraction3 = interaction

    override fun rebindView(item: V3ImageTextSnippetType34Data, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)
        val view: View? = holder?.itemView
        // Holders whose view is not of this snippet type are skipped without error.
        val typeView: ZV3ImageTextSnippetType34? = view as? ZV3ImageTextSnippetType34
        typeView?.run {
            for (payload in payloads) {
                (payload as? LoadingStatePayload)?.apply {
                    typeView.applyPayload(this)
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV3ImageTextSnippetType34(parent.context, interaction = interaction)
        return DataViewHolder(snippet, snippet)
    }
}
