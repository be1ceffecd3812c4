/*
 * Adapter that creates ZImageTextSnippetType36 views bound to the given interaction and sizes them
 * through setViewLayoutDefaults with the type-36 items-per-screen dimension and the adapter's
 * viewWidth. The JvmOverloads constructor lets Java callers omit itemsPerScreen, which then
 * defaults to one.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ZImageTextSnippetType36

/**
 * RecyclerView adapter for ZImageTextSnippetType36.
 */
class RecyclerAdapterType36 @JvmOverloads constructor(
    val interaction: SnippetInteraction3,
    itemsPerScreen: Int = 1
) :
    BaseSnippetAdapter<ImageTextSnippetDataType36>(ImageTextSnippetDataType36::class.java, itemsPerScreen) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type36View = ZImageTextSnippetType36(parent.context, interaction = interaction)
        setViewLayoutDefaults(
            type36View,
            R.dimen.items_per_screen_image_text_type_36,
            viewWidth
        )
        return DataViewHolder(type36View, type36View)
    }
}
