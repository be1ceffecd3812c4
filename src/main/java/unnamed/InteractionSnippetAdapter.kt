/*
 * Adapter for ImageTextSnippetType58Data items whose view holders wrap a new
 * ImageTextSnippetType58View wired to the given interaction, which may be null.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type58.ImageTextSnippetType58Data

class InteractionSnippetAdapter(val interaction: ImageTextSnippetType58View.Interaction?) : BaseSnippetAdapter<ImageTextSnippetType58Data>(
    ImageTextSnippetType58Data::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val d = ImageTextSnippetType58View(parent.context, interaction)
        // Full width and content height, so each item spans the list.
        d.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DataViewHolder(d, d)
    }

}
