/*
 * Creates the type-22 image-text snippet view for a list adapter. Each view gets the delegate's
 * interaction object and per-screen sizing from a dimen resource and viewWidth, and is then
 * wrapped in a DataViewHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ZImageTextSnippetType22

/**
 * The base adapter is keyed on ImageTextSnippetDataType22 and always receives 2, where the type-6
 * delegate forwards its own spanCount.
 */
class ImageTextType22Delegate(interaction: SnippetInteraction3) : BaseSnippetAdapter<ImageTextSnippetDataType22>(ImageTextSnippetDataType22::class.java, 2) {

    /**
     * This compiles only because SnippetInteraction3 is an ImageTextSnippetListener. The view gets
     * this same object.
     */
    val interaction: ImageTextSnippetListener = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType22(parent.context, interaction = interaction)
        // Sizing is set before the view is wrapped, so the holder is handed a view that is already
        // sized.
        view.setViewLayoutDefaults(R.dimen.items_per_screen_image_text_type_22, viewWidth)
        return DataViewHolder(view, view)
    }
}
