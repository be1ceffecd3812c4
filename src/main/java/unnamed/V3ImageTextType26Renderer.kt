/*
 * Builds view holders for V3ImageTextSnippetDataType26 items. Each holder wraps a new
 * ZV3ImageTextSnippetType26 that receives this adapter's viewWidth and interaction. Its layout
 * defaults come from a dimen resource, viewWidth and MATCH_PARENT.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.ZV3ImageTextSnippetType26

class V3ImageTextType26Renderer(
    interaction: SnippetInteraction3?
) : BaseSnippetAdapter<V3ImageTextSnippetDataType26>(
    modelClass = V3ImageTextSnippetDataType26::class.java, viewWidth = 1
) {
    /**
     * The interaction is kept as ImageTextInteraction?, the type the snippet constructor takes.
     * This assignment compiles only because SnippetInteraction3 is a subtype of it.
     */
    val interaction: ImageTextInteraction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV3ImageTextSnippetType26(
            parent.context, viewWidth = viewWidth, interaction = interaction
        ).apply {
            setViewLayoutDefaults(
                this,
                R.dimen.items_per_screen_image_text_type_41,
                viewWidth,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }
        return DataViewHolder(snippet, snippet)
    }

}
