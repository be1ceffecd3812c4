/*
 * Creates ZImageTextSnippetType2 views for ImageTextSnippetDataType2 items and passes the
 * adapter's interaction to each. It applies setViewLayoutDefaults with the items-per-screen
 * dimension and the adapter's viewWidth, then wraps the view in a SnippetViewHolder3.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ZImageTextSnippetType2

class ImageTextType2Renderer(interaction: SnippetInteraction3, maxColumns: Int) :
    BaseSnippetAdapter<ImageTextSnippetDataType2>(ImageTextSnippetDataType2::class.java, maxColumns) {

    val interaction: ImageTextSnippetCallback2 = interaction

    /**
     * Single-column form, with maxColumns defaulting to 1.
     */
    constructor(interaction: SnippetInteraction3) : this(interaction, maxColumns = 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ZImageTextSnippetType2(parent.context, interaction = interaction).apply {
            setViewLayoutDefaults(
                this,
                R.dimen.items_per_screen_image_text_type_2,
                viewWidth
            )
        }.let { SnippetViewHolder3(it, it) }

    }

}
