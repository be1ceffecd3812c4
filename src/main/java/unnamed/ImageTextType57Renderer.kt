/*
 * Adapter that builds ZV3ImageTextSnippetType57 views for SnippetData items and applies
 * partial-update payloads to them. Creation hands the shared interaction listener to each snippet,
 * and rebinding runs the base rebind before handling payloads.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.interfaces.StepperPayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57

class ImageTextType57Renderer(
    val interaction: ActionInteractionListener,
    spanCount: Int
) : BaseSnippetAdapter<SnippetData>(
    SnippetData::class.java,
    spanCount
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = ZV3ImageTextSnippetType57(context, interaction = interaction)
        snippet.setViewLayoutDefaults(
            R.dimen.items_per_screen_v3_image_text_snippet_type_33,
            getViewWidth())
        return DataViewHolder(snippet, snippet)
    }

    override fun rebindView(
        item: SnippetData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(item, holder, payloads)

        // Payloads are applied in list order. StepperPayload goes to the snippet's stepper helper
        // and CompletelyVisiblePayload to onItemSelected, while any other payload is ignored. A
        // holder whose itemView is not this snippet type is skipped.
        payloads.forEach {
            when (it) {
                is StepperPayload -> {
                    (holder?.itemView as? ZV3ImageTextSnippetType57)?.stepperHelper?.handlePayload(it)
                }
                is CompletelyVisiblePayload -> (holder?.itemView as? ZV3ImageTextSnippetType57)?.onItemSelected(it)
            }
        }
    }
}
