/*
 * Builds ZImageTextSnippetType43 views for ImageTextSnippetDataType43 items. Each new view gets
 * the stored interaction listener and alignment. The view is sized from the type-43
 * items-per-screen dimension and the adapter's getViewWidth().
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ZImageTextSnippetType43

class ImageTextType43Delegate(
    interaction: SnippetInteractionListener,
    spanCount: Int = 1,
) : BaseSnippetAdapter<ImageTextSnippetDataType43>(
    ImageTextSnippetDataType43::class.java,
    spanCount
) {
    /**
     * Stored as the SnippetInteractionListener that the view takes; the one passed in must also be
     * one.
     */
    val interaction: SnippetInteractionListener = interaction
    /**
     * This is always null, so every view is built without an alignment.
     */
    val alignment: TextData.ALIGNMENT? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val interaction = interaction
        val alignment = alignment
        val view = ZImageTextSnippetType43(context, null, 0, interaction, alignment)
        // Layout defaults are applied before the view is wrapped in its holder, so the holder
        // receives an already-sized view.
        view.setViewLayoutDefaults(R.dimen.items_per_screen_image_text_type_43, viewWidth = getViewWidth())
        return DataViewHolder(view, view)
    }
}
