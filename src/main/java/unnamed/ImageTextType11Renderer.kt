/*
 * Makes view holders for image-text type 11 snippets, sizing each view from the items-per-screen
 * dimension and the adapter's viewWidth, and giving it its own outline.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11

class ImageTextType11Renderer(interaction: SnippetInteraction3) : BaseSnippetAdapter<ImageTextSnippetDataType11>(ImageTextSnippetDataType11::class.java, 2) {
    val interaction: ImageTextType11Listener = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetType11View(parent.context, interaction)
        setViewLayoutDefaults(view, R.dimen.items_per_screen_image_text_type_11, viewWidth)
        // The outline provider sets the outline Android uses for the view's shadow and, if
        // enabled, its clipping.
        view.outlineProvider = ImageTextType11OutlineProvider()
        return DataViewHolder(view, view)
    }
}
