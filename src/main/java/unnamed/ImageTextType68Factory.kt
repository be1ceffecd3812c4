/*
 * Adapter that turns V2ImageTextSnippetType68Data into view holders. Each holder wraps a new
 * type-68 snippet view that is built with its own ZPlayerViewContainer and the factory's listener,
 * and the view is sized to fill its parent.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer

/**
 * The listener may be null. It is passed unchanged to every snippet view this factory creates.
 */
class ImageTextType68Factory(val interaction: V2ImageTextSnippetType68.Listener?):
    BaseSnippetAdapter<V2ImageTextSnippetType68Data>(V2ImageTextSnippetType68Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val imageContainer = ZPlayerViewContainer(parent.context)
        // Each snippet gets its own player container, so no two holders share one.
        val imageTextSnippet = V2ImageTextSnippetType68(parent.context, imageContainer, interaction).apply {
            // Set before the view is attached so that it fills the parent in both width and
            // height.
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return ImageTextType68Binder(imageTextSnippet)
    }
}
