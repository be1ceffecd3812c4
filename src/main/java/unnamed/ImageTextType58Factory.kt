/*
 * Builds view holders for type 58 image-text snippet data. Each new snippet view gets the shared
 * listener and layout defaults, which come from an items-per-screen dimension and viewWidth. The
 * view is then wrapped as both the holder's view and its data target.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.ZV3ImageTextSnippetType58

class ImageTextType58Factory @JvmOverloads constructor(
    val listener: ImageTextType58Listener?,
    viewWidth: Int = 1,
) : BaseSnippetAdapter<V3ImageTextSnippetDataType58>(
    V3ImageTextSnippetDataType58::class.java,
    viewWidth,
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val currentView = ZV3ImageTextSnippetType58(context, null, 0, listener)
        setViewLayoutDefaults(
            view = currentView,
            itemsPerScreenDimenId = R.dimen.items_per_screen_image_text_v3_type_58,
            viewWidth = viewWidth,
        )
        return DataViewHolder(currentView, currentView)
    }
}
