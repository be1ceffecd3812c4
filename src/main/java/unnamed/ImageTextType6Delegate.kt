/*
 * Creates the type-6 image-text snippet view for a list adapter, passing it the interaction
 * listener and per-screen sizing, and wraps it in a DataViewHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ZImageTextSnippetType6

/**
 * spanCount defaults to 1 and is passed straight to the base adapter.
 */
class ImageTextType6Delegate(interaction: SnippetInteraction3, spanCount: Int = 1) :
    BaseSnippetAdapter<ImageTextSnippetDataType6>(ImageTextSnippetDataType6::class.java, spanCount) {

    /**
     * The declared type ImageTextInteraction6 is what the snippet view's constructor receives; the
     * constructor argument is the same object.
     */
    val interaction: ImageTextInteraction6 = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType6(
                context = parent.context,
                interaction = interaction
        )
        view.setViewLayoutDefaults(
                R.dimen.items_per_screen_image_text_type_6, viewWidth)
        return DataViewHolder(view, view)
    }
}
