package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ZImageTextSnippetType37

/** Renders image text snippet type 37; the view reports to the interaction when it is the view's type. */
class ImageTextType37Factory @JvmOverloads constructor(
    private val interaction: SnippetInteraction3?,
    viewWidth: Int = 1
) : BaseSnippetAdapter<ImageTextSnippetDataType37>(ImageTextSnippetDataType37::class.java, viewWidth) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZImageTextSnippetType37(parent.context)
        snippet.interaction = interaction as? ZImageTextSnippetType37.Interaction
        return DataViewHolder(snippet, snippet)
    }
}
