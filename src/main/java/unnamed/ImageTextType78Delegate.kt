/*
 * Adapter delegate that creates ZV2ImageTextSnippetType78 views for V2ImageTextSnippetDataType78
 * items. On rebind it runs the base binding, then passes stepper payloads to the view's stepper
 * helper.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.StepperPayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type78.V2ImageTextSnippetDataType78
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type78.ZV2ImageTextSnippetType78

class ImageTextType78Delegate(interaction: SnippetInteraction3, spanCount: Int) :
    BaseSnippetAdapter<V2ImageTextSnippetDataType78>(V2ImageTextSnippetDataType78::class.java, spanCount) {

    /**
     * The SnippetInteraction3 argument is stored as the snippet's Interaction type, which it must
     * therefore implement.
     */
    val interaction: ZV2ImageTextSnippetType78.Interaction = interaction

    /**
     * Defaults the span count to 1.
     */
    constructor(interaction: SnippetInteraction3) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.getContext()
        val itemView = ZV2ImageTextSnippetType78(context, null, 0, interaction)
        return DataViewHolder(itemView, itemView)
    }

    override fun rebindView(
        item: V2ImageTextSnippetDataType78,
        viewHolder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val data = item
        super.rebindView(data, viewHolder, payloads)
        val dataViewHolder = viewHolder as DataViewHolder<V2ImageTextSnippetDataType78>?
        for (payload in payloads) {
            // Only StepperPayload items are forwarded. Nothing happens if the holder is null, its
            // view is another type, or the view has no stepperHelper.
            if (payload is StepperPayload) {
                (dataViewHolder?.itemView as? ZV2ImageTextSnippetType78)?.stepperHelper?.handlePayload(payload)
            }
        }
    }
}
