/*
 * Adapter delegate for V3ImageTextSnippetDataType77 items, always registered under view type 1. It
 * builds a ZV3ImageTextSnippetType77 sized full width with wrapped height. On a rebind it runs the
 * base rebind, then passes each LoadingStatePayload to the view's setLoading.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.ZV3ImageTextSnippetType77

class ImageTextType77Delegate(interaction: SnippetInteractionListener) : BaseSnippetAdapter<V3ImageTextSnippetDataType77>(V3ImageTextSnippetDataType77::class.java, 1) {

    /**
     * The constructor listener is stored as the snippet's Interaction type, so
     * SnippetInteractionListener must be assignable to that type.
     */
    val interaction: ZV3ImageTextSnippetType77.Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val zv3ImageTextSnippetType77 = ZV3ImageTextSnippetType77(parent.context, null, 0, interaction)
        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT.
        zv3ImageTextSnippetType77.layoutParams = ViewGroup.LayoutParams(-1, -2)
        return DataViewHolder(zv3ImageTextSnippetType77, zv3ImageTextSnippetType77)
    }

    override fun rebindView(item: V3ImageTextSnippetDataType77, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val snippetData = item
        val dataHolder = holder as DataViewHolder<*>?
        super.rebindView(snippetData, dataHolder, payloads)

        payloads.forEach {
            if (it is LoadingStatePayload){
                // If the holder is null, the view is null and fails the type check, so setLoading
                // is not called.
                dataHolder?.itemView.let { view ->
                    if (view is ZV3ImageTextSnippetType77) {
                        view.setLoading(it)
                    }
                }
            }
        }
    }
}
