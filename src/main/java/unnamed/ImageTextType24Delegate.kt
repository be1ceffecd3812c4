/*
 * Adapter delegate that builds type-24 image-text snippet views. On partial rebinds, it replays
 * toggle payloads onto the matching snippet's top Lottie animation.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType24

class ImageTextType24Delegate(
    val interaction: ImageTextType24Listener?,
    spanCount: Int
) : BaseSnippetAdapter<V3ImageTextSnippetDataType24>(V3ImageTextSnippetDataType24::class.java, spanCount) {

    /**
     * Defaults spanCount to 1 for callers that pass only a listener.
     */
    constructor(interaction: ImageTextType24Listener?) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = ZV3ImageTextSnippetType24(context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        return DataViewHolder(snippet, snippet)
    }

    override fun rebindView(
        item: V3ImageTextSnippetDataType24,
        viewHolder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        // The base rebind runs first; afterwards each payload is checked, and payloads that are
        // not TogglePayload are ignored here.
        super.rebindView(item, viewHolder, payloads)
        (viewHolder as? DataViewHolder<*>)?.let { dataVH ->
            payloads.forEach {
                if (it is TogglePayload) {
                    val snippet = dataVH.itemView as? ZV3ImageTextSnippetType24
                    // A toggle applies only when its id equals this snippet's toggle button id,
                    // since a payload may target a different item's button. A null snippet or null
                    // data skips it.
                    if (snippet != null && it.id == snippet.data?.getToggleButtonData()?.id) {
                        snippet.data?.let { data ->
                            ButtonBookmarkHelper.applyAnimationState(data, snippet.topLottie, it.state)
                        }
                    }
                }
            }
        }
    }
}
