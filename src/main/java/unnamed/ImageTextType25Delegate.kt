/*
 * Adapter delegate for type 25 image-text snippets. Each created view holder holds a fresh
 * ZImageTextSnippetType25 using the stored interaction and sized by setViewLayoutDefaults. The
 * itemsPerScreen count goes to the base adapter.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ZImageTextSnippetType25

class ImageTextType25Delegate(interaction: SnippetInteraction, itemsPerScreen: Int) : BaseSnippetAdapter<ImageTextSnippetDataType25>(ImageTextSnippetDataType25::class.java, itemsPerScreen) {

    /**
     * This assignment compiles only because SnippetInteraction is a subtype of
     * ZImageTextSnippetType25.SnippetInteraction.
     */
    val interaction: ZImageTextSnippetType25.SnippetInteraction = interaction

    /**
     * Defaults itemsPerScreen to 1 when only an interaction is given.
     */
    constructor(interaction: SnippetInteraction) : this(interaction, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = ZImageTextSnippetType25(parent.context, interaction = interaction)
        // Sizes the new view from the type 25 items-per-screen dimension and getViewWidth before
        // the holder wraps it.
        setViewLayoutDefaults(layout, R.dimen.items_per_screen_image_text_type_25, getViewWidth())
        return DataViewHolder(layout, layout)
    }

}
