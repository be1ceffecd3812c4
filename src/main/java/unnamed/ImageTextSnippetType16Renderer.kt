/*
 * Builds a ZImageTextSnippetType16 view for each ImageTextSnippetDataType16 item and turns off the
 * base adapter's scale animation for these items.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ZImageTextSnippetType16

class ImageTextSnippetType16Renderer(interaction: SnippetInteraction) :
    BaseSnippetAdapter<ImageTextSnippetDataType16>(ImageTextSnippetDataType16::class.java) {

    /**
     * Kotlin assigns the SnippetInteraction argument here without a cast, so it must be a subtype
     * of the snippet's Interaction.
     */
    val interaction: ZImageTextSnippetType16.Interaction = interaction

    override fun shouldAddScaleAnimation(): Boolean = false

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context=parent.context
        val interaction=interaction
        val imageTextSnippetType16 = ZImageTextSnippetType16(context, interaction = interaction)
        // Width fills the parent and height wraps the content, so each snippet spans the list and
        // sizes to its data.
        imageTextSnippetType16.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DataViewHolder(imageTextSnippetType16,imageTextSnippetType16)
            }
}
