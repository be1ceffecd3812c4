/*
 * Adapter delegate that builds a type-30 image-text snippet view for ImageTextSnippetType30Data
 * items and wires the given interaction into each one.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetType30

class ImageTextType30Delegate(
    interaction: SnippetInteraction3,
    publishingMode: Int
) : BaseSnippetAdapter<ImageTextSnippetType30Data>(
    ImageTextSnippetType30Data::class.java,
    publishingMode
) {
    /**
     * The SnippetInteraction3 argument is kept under the ImageTextType30Interaction type that the
     * snippet view expects.
     */
    val interaction: ImageTextType30Interaction = interaction

    /**
     * Defaults publishingMode to 1.
     */
    constructor(interaction: SnippetInteraction3) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ZV2ImageTextSnippetType30(parent.context, null, 0, interaction).let { 
            // The same snippet view fills both holder arguments.
            DataViewHolder(it, it) 
        }
}
