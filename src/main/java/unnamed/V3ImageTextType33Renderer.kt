/*
 * Adapter for V3ImageTextData rows that builds each row as a ZV3ImageTextSnippetType33 view and
 * sends partial-update payloads to it. createViewHolder creates the view with the interaction,
 * hands it a per-screen item count dimension and the adapter's viewWidth, and wraps it in a
 * DataViewHolder. rebindView lets the base class bind first and then handles payloads one at a
 * time.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.interfaces.StepperPayload
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33

class V3ImageTextType33Renderer(
    interaction: SnippetInteraction3,
    paddingType: Int
) : BaseSnippetAdapter<V3ImageTextData>(V3ImageTextData::class.java, paddingType) {
    /**
     * The constructor's SnippetInteraction3 is stored under the ImageTextInteraction type, and
     * this is the value the snippet view receives.
     */
    val interaction: ImageTextInteraction = interaction
    val lifecycleObserver: ZLifecycleObserver? = null

    override fun createViewHolder(parent: ViewGroup): DataViewHolder<V3ImageTextData> {

        val type33 = ZV3ImageTextSnippetType33(parent.context, interaction = interaction, lifecycleObserver = lifecycleObserver)

        type33.setViewLayoutDefaults(
            R.dimen.items_per_screen_v3_image_text_snippet_type_33,
            viewWidth
        )
        return DataViewHolder(type33, type33)

    }

    override fun rebindView(
        item: V3ImageTextData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {

        super.rebindView(item, holder, payloads)
        // Stepper payloads go to the view's stepper helper and completely-visible payloads to
        // onItemSelected. Other payload types are ignored. If the holder's view is not a type-33
        // snippet, the safe cast gives null and nothing happens.
        payloads.forEach { payload ->
            when (payload) {
                is StepperPayload -> {
                    (holder?.itemView as? ZV3ImageTextSnippetType33)?.stepperHelper?.handlePayload(payload)
                }

                is CompletelyVisiblePayload -> {
                    (holder?.itemView as? ZV3ImageTextSnippetType33)?.onItemSelected(payload)
                }

            }
        }
    }
}
