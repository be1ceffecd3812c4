/*
 * Adapter delegate for ImageTextSnippetDataType26 items. It creates a ZImageTextSnippetType26 and
 * wraps it in a DataViewHolder, which receives the view both as item view and as bindable. The
 * interaction is passed to every created view. The secondary constructor uses processOrder 1.
 * Partial rebinds pass through the base adapter first. Quantity and max-quantity payloads then
 * update only the stepper, not the whole snippet.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.MetadataMaxQuantityChangedPayload
import com.zomato.ui.atomiclib.data.interfaces.MetadataQuantityChangePayload
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ZImageTextSnippetType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ZImageTextSnippetType26.ImageTextInteraction
import android.view.ViewGroup

class ImageTextType26Delegate(
    interaction: ImageTextInteraction,
    processOrder: Int
) : BaseSnippetAdapter<ImageTextSnippetDataType26>(ImageTextSnippetDataType26::class.java, processOrder) {
    val interaction: ImageTextInteraction = interaction

    constructor(interaction: ImageTextInteraction) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.getContext()
        val imageTextSnippetType26 = ZImageTextSnippetType26(context, null, 0, this.interaction)
        return DataViewHolder(imageTextSnippetType26, imageTextSnippetType26)
    }

    override fun rebindView(item: ImageTextSnippetDataType26, viewHolder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // viewHolder must be a DataViewHolder or null. Any other holder type makes this cast
        // throw.
        val bound = viewHolder as DataViewHolder<*>?
        super.rebindView(item, bound, payloads)
        // Payloads are handled in list order, and unrecognised payload types are skipped.
        for (obj: Any? in payloads) {
            if (obj is MetadataQuantityChangePayload) {
                val snippet = bound?.itemView as? ZImageTextSnippetType26
                if (snippet != null) {
                    val stepper = snippet.stepper
                    if (stepper != null) {
                        // The count is read from the view's current data, not from the payload. A
                        // null quantity shows 0 on the stepper but stores null in
                        // stepperData.count.
                        stepper.setCount(snippet.data?.quantity ?: 0)
                    }
                    val stepperData: StepperData? = snippet.data?.stepperData
                    if (stepperData != null) {
                        stepperData.count = snippet.data?.quantity
                    }
                }
            } else if (obj is MetadataMaxQuantityChangedPayload) {
                val snippet = bound?.itemView as? ZImageTextSnippetType26
                if (snippet != null) {
                    val maxQuantity = obj.maxQuantity
                    val stepper = snippet.stepper
                    if (stepper != null) {
                        // Sets only the maximum. The current count is left unchanged.
                        stepper.setMaxCount(maxQuantity)
                    }
                }
            }
        }
    }
}
