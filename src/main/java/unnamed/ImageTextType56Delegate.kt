/*
 * Delegate for V2ImageTextSnippetDataType56 cards, registered with layoutType 1, that creates a
 * ZV2ImageTextSnippetType56 view with the shared interaction for each new holder and wraps it in
 * ImageTextV2Type56ViewHolder.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.ZV2ImageTextSnippetType56

class ImageTextType56Delegate(
    val interaction: ZV2ImageTextSnippetType56.Interaction,
) : DynamicCardDelegate<V2ImageTextSnippetDataType56>(V2ImageTextSnippetDataType56::class.java, layoutType = 1) {

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<V2ImageTextSnippetDataType56> {
       val snippet = ZV2ImageTextSnippetType56(parent.context, interaction = interaction)
        return ImageTextV2Type56ViewHolder(snippet)
    }
}
