/*
 * Adapts V2ImageTextSnippetDataType69 items to ImageTextV2Type69View views. The interaction is
 * given to each view both through its constructor and through its interaction property. Partial
 * rebinds look for stepper payloads that reset the count or cap the stepper.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69

class ImageTextType69Adapter(interaction: SnippetInteraction, viewWidth: Int) : BaseSnippetAdapter<V2ImageTextSnippetDataType69>(V2ImageTextSnippetDataType69::class.java, viewWidth) {
    /**
     * This assignment compiles only because SnippetInteraction is a subtype of
     * ImageTextV2Type69View.Interaction.
     */
    val interaction: ImageTextV2Type69View.Interaction = interaction

    /**
     * Secondary constructor that fixes viewWidth at 1.
     */
    constructor(interaction: SnippetInteraction) : this(interaction, 1) {}

    override fun rebindView(snippetData: V2ImageTextSnippetDataType69, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.rebindView(snippetData, holder, payloads)

        // Payloads are applied in order; StepperResetPayload resets the count, and StepperMaxCountPayload
        // always sets the stepper's maximum to 0.
        payloads.forEach {
            // A payload of any other type, or a holder whose view is not an ImageTextV2Type69View,
            // is skipped without error.
            if (it is StepperResetPayload) {
                (holder?.itemView as? ImageTextV2Type69View)?.resetCount(it)
            } else if (it is StepperMaxCountPayload) {
                (holder?.itemView as? ImageTextV2Type69View)?.stepper?.setMaxCount(0)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextV2Type69View(parent.context, interaction)
        setViewLayoutDefaults(view, R.dimen.items_per_screen_image_text_v2_type_69, viewWidth)
        view.interaction = interaction
        return SnippetViewHolder(view, view)
    }
}
