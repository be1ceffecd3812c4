/*
 * Renders ImageTextSnippetDataType7 items by building a ZImageTextSnippetType7 view wired to the
 * interaction, sizing it, and wrapping it in a DataViewHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ZImageTextSnippetType7

class ImageTextType7Renderer(interaction: SnippetInteraction, renderSize:Int) :
    BaseSnippetAdapter<ImageTextSnippetDataType7>(ImageTextSnippetDataType7::class.java,renderSize) {

    /**
     * SnippetInteraction is assigned directly, so it must be a subtype of ImageTextType7Listener.
     */
    val interaction: ImageTextType7Listener = interaction

    /**
     * Defaults renderSize to 1.
     */
    constructor(listener: SnippetInteraction) : this(listener, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType7(parent.context, interaction = interaction)
        // Width comes from the type 5 items-per-screen dimension, not a type 7 one.
        setViewLayoutDefaults(view, R.dimen.items_per_screen_image_text_type_5,viewWidth)
        return DataViewHolder(view,view)
    }
}
