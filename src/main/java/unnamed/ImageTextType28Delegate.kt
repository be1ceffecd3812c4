/*
 * Adapter delegate for ImageTextSnippetDataType28 items. It builds a ZImageTextSnippetType28 for
 * each holder, passes in the interaction it stores as ZImageTextSnippetType28.Interaction, and
 * gives the snippet to DataViewHolder as both arguments.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ZImageTextSnippetType28

class ImageTextType28Delegate(interaction : SnippetInteraction3) : BaseSnippetAdapter<ImageTextSnippetDataType28>(ImageTextSnippetDataType28::class.java ,1)
{
    private val interaction : ZImageTextSnippetType28.Interaction = interaction
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    {
        val snippet = ZImageTextSnippetType28(parent.context ,null ,0 ,interaction)
        return DataViewHolder(snippet ,snippet)
    }
}
