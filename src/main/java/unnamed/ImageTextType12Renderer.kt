/*
 * Supplies the view holder for ImageTextSnippetDataType12 items: each holder wraps a new
 * ZImageTextSnippetType12 that already has the interaction listener, and the view is passed as
 * both holder arguments.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12

class ImageTextType12Renderer(
    private val interaction: ZImageTextSnippetType12.InteractionListener? = null,
    viewWidth: Int = 1
) : BaseSnippetAdapter<ImageTextSnippetDataType12>(ImageTextSnippetDataType12::class.java, viewWidth) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType12(parent.context)
        // With viewWidth 1, the default, each item fills the parent's width; any other value, such
        // as 2, lets it wrap its content.
        val layoutWidth = if (viewWidth == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = ViewGroup.MarginLayoutParams(layoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setInteraction(this.interaction)
        val viewHolder = DataViewHolder<ImageTextSnippetDataType12>(view, view)
        return viewHolder
    }
}
