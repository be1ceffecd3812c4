/*
 * Supplies views for V2ImageTextSnippetDataType44 items. createViewHolder builds a
 * ZV2ImageTextSnippetType44 that shares the delegate's interaction and wraps it in a
 * V2Type44AnimationBinder. rebindView lets the base class rebind first, then looks at payloads
 * only when the holder's view is that snippet type.
 */
package unnamed

import android.view.ViewGroup

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44

class ImageTextType44Delegate(
    interaction: SnippetInteraction
) : DynamicCardDelegate<V2ImageTextSnippetDataType44>(
    V2ImageTextSnippetDataType44::class.java, 1) {

    private val interaction = interaction


    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<V2ImageTextSnippetDataType44> {
        val view = ZV2ImageTextSnippetType44(
            parent.context, interaction = interaction
        )
        return V2Type44AnimationBinder(view)
    }

    override fun rebindView(
        item: V2ImageTextSnippetDataType44,
        holder: DelegatingViewHolder<V2ImageTextSnippetDataType44>?,
        payloads: List<Any>
    ) {
        super.rebindView(item, holder, payloads)
        // A null holder, or a view of another type, skips payload handling and leaves only the
        // base rebind.
        holder?.itemView?.let { view ->
            if (view is ZV2ImageTextSnippetType44){
                for (payload in payloads) {
                    // No payload-specific update is applied to this snippet
                }
            }
        }
    }

}
