/*
 * Adapter delegate for ImageTextSnippetType32Data that builds one ZV3ImageTextSnippetType32 per
 * holder and hands it the interaction. On a partial rebind, super.rebindView runs first. Then each
 * payload is applied in order to the existing view instead of doing a full bind. A holder that is
 * not a DataViewHolder wrapping that view type skips the payload.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.interfaces.MetadataQuantityChangePayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetType32

class ImageTextType32Delegate(
    val interaction: ImageTextSnippetInteraction?,
    viewType: Int,
) : BaseSnippetAdapter<ImageTextSnippetType32Data>(ImageTextSnippetType32Data::class.java, viewType) {

    /**
     * The secondary constructor fixes the view type at 1.
     */
    constructor(interaction: ImageTextSnippetInteraction?) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet =  ZV3ImageTextSnippetType32(ctx = context, interaction = interaction)
        // Applies layout defaults from the items-per-screen dimension resource and viewWidth.
        setViewLayoutDefaults(snippet, R.dimen.items_per_screen_image_text_v3_type_32, viewWidth)
        return DelegateViewHolder(snippet, snippet)
    }

    override fun rebindView(item: ImageTextSnippetType32Data, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)
        payloads.forEach {
            // Payload types not listed here are ignored.
            when (it) {
                is MetadataQuantityChangePayload -> {
                    ((holder as? DataViewHolder<*>)?.itemView as? ZV3ImageTextSnippetType32 ?: return@forEach).run {
                        // Shows the stored stepper count and copies it into quantity; a missing
                        // count becomes 0 in both.
                        stepper.setCount(data?.stepperData?.count ?: 0)
                        data?.quantity = data?.stepperData?.count ?: 0
                    }
                }
                is StepperResetPayload -> {
                    ((holder as? DataViewHolder<*>)?.itemView as? ZV3ImageTextSnippetType32 ?: return@forEach).run {
                        // Resets both the visible stepper and the stored count to 0.
                        stepper.setCount(0)
                        data?.stepperData?.count = 0
                    }
                }
                is SelectSnippetPayload -> {
                    ((holder as? DataViewHolder<*>)?.itemView as? ZV3ImageTextSnippetType32 ?: return@forEach).run {
                        // Records the payload's selection before the bottom background is
                        // refreshed.
                        data?.isSelected = it.isSelected
                        updateBottomBackground()
                    }
                }
            }
        }
    }
}
