/*
 * Adapter delegate for V2ImageTextSnippetDataType34 items. It builds a full-width
 * ZV2ImageTextSnippetType34 for each holder, binds whole items through a DataViewHolder, and on
 * partial rebinds handles only toggle payloads by updating the bookmark animation.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.ZV2ImageTextSnippetType34

class ImageTextType34Delegate(
    interaction: SnippetInteraction3,
) : BaseSnippetAdapter<V2ImageTextSnippetDataType34>(V2ImageTextSnippetDataType34::class.java, 2) {

    /**
     * The constructor argument is stored under the snippet's own Interaction type, so a
     * SnippetInteraction3 must also be one.
     */
    val interaction: ZV2ImageTextSnippetType34.Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is built in code with no attribute set and default style 0, and it receives the
        // interaction directly.
        val snippetLayout = ZV2ImageTextSnippetType34(parent.context, null, 0, interaction)
        snippetLayout.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The same view serves as both the holder's item view and its data binder.
        return DataViewHolder(snippetLayout, snippetLayout)
    }

    override fun bindView(
        item: V2ImageTextSnippetDataType34,
        holder: RecyclerView.ViewHolder?,
    ) {
        // The base binding runs first, and the item is pushed to the view only when the holder is
        // a DataViewHolder; other holders are skipped.
        super.bindView(item, holder)
        (holder as? DataViewHolder<V2ImageTextSnippetDataType34>)?.setData(item)
    }

    override fun rebindView(
        item: V2ImageTextSnippetDataType34,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>,
    ) {
        super.rebindView(item, holder, payloads)

        // Payloads other than TogglePayload are ignored. The toggle state is applied to the
        // snippet's lottie button using the data the view already holds, and nothing happens if
        // the view is of another type or has no data.
        for (payload in payloads) {
            if (payload is TogglePayload) {
                val snippetView = holder?.itemView as? ZV2ImageTextSnippetType34
                snippetView?.snippetData?.let {
                    ButtonBookmarkHelper.applyAnimationState(
                        it, snippetView.toggleButtonLottie, payload.state
                    )
                }
            }
        }
    }

}
