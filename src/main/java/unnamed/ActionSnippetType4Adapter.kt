/*
 * Adapts ActionSnippetType4Data items to ZActionSnippetType4 views for a RecyclerView, registered
 * with the base adapter under view type 1. createViewHolder builds each view with the shared
 * listener, and rebindView runs the base rebind before it looks at the bound view.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ZActionSnippetType4
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data

class ActionSnippetType4Adapter(private val interaction: ZActionSnippetType4.ItemActionListener) :
    BaseSnippetAdapter<ActionSnippetType4Data>(ActionSnippetType4Data::class.java, 1) {
    public override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZActionSnippetType4(
            parent.getContext(),
            interaction = interaction
        )
        // The snippet view is passed as both constructor arguments of DataViewHolder.
        return DataViewHolder(view, view)
    }

    public override fun rebindView(v: ActionSnippetType4Data, b: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // The base rebind runs first for every payload list, including an empty one.
        super.rebindView(v, b, payloads)
        val view = b?.itemView
        if (view is ZActionSnippetType4) {
            for (payload in payloads) {
            }
        }
    }
}
