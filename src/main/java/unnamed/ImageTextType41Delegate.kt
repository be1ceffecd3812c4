/*
 * Adapter delegate for ImageTextSnippetDataType41 items: each holder wraps a
 * ZImageTextSnippetType41 built with the interaction listener, and that same view is passed as
 * both DataViewHolder arguments.
 */
package unnamed

import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ZImageTextSnippetType41

class ImageTextType41Delegate @JvmOverloads constructor(
    interaction: SnippetInteraction,
    spanCount: Int = 1
) : BaseSnippetAdapter<ImageTextSnippetDataType41>(ImageTextSnippetDataType41::class.java, spanCount) {

    /**
     * The constructor takes a SnippetInteraction but keeps it typed as ImageTextSnippetListener
     * for the snippet view.
     */
    val interaction: ImageTextSnippetListener = interaction

    override fun createViewHolder(parent: ViewGroup): DataViewHolder<ImageTextSnippetDataType41?> {
        val context = parent.context
        val type = ZImageTextSnippetType41(context, null, 0, interaction)
        // Sizes the view from the items-per-screen resource and the adapter's viewWidth.
        type.setViewLayoutDefaults(R.dimen.items_per_screen_image_text_type_41, viewWidth)
        return DataViewHolder(type, type)
    }
}
