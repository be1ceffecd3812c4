/*
 * Dynamic card delegate that creates a ZV2ImageTextSnippetType53 view for each
 * V2ImageTextSnippetDataType53 item under view type 1 and wraps it in a
 * V2ImageTextType53ViewHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53

class V2ImageTextType53Delegate(
    interaction: SnippetInteraction3,
) : DynamicCardDelegate<V2ImageTextSnippetDataType53>(V2ImageTextSnippetDataType53::class.java, 1) {
    /**
     * A public property typed as the view's Interaction, narrowed from the SnippetInteraction3
     * passed to the constructor.
     */
    val interaction: ZV2ImageTextSnippetType53.Interaction = interaction

    override fun bindView(item: V2ImageTextSnippetDataType53, delegateViewHolder: DelegatingViewHolder<V2ImageTextSnippetDataType53>?) {
        super.bindView(item, delegateViewHolder)
    }

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<V2ImageTextSnippetDataType53> {
        // No layout params are set on the view before it is wrapped.
        val view = ZV2ImageTextSnippetType53(
            ctx = parent.context,
            interaction = interaction
        )

        return V2ImageTextType53ViewHolder(view)
    }
}
