/*
 * Adapter delegate for ImageTextSnippetDataType18 items: each view holder wraps a new
 * ZImageTextSnippetType18 wired to the shared interaction callback and sized by
 * setViewLayoutDefaults from an items-per-screen dimension and viewWidth.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ZImageTextSnippetType18

class ImageTextSnippetType18ViewHolderFactory @JvmOverloads constructor(
    val interaction: ImageTextType18Callback,
    viewType : Int = 1
) : BaseSnippetAdapter<ImageTextSnippetDataType18>(ImageTextSnippetDataType18::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val widgetView = ZImageTextSnippetType18(context, interaction = interaction)
        setViewLayoutDefaults(
            widgetView,
            R.dimen.items_per_screen_image_text_type_18,
            viewWidth
        )
        return DelegateViewHolder(widgetView, widgetView)
    }
}
