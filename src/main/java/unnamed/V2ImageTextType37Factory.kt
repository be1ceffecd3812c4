/*
 * Builds view holders for V2ImageTextSnippetDataType37 items. Each holder wraps a new
 * ZV2ImageTextSnippetType37 that is given the stored interaction and sized from the
 * items-per-screen dimension and viewWidth.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.ZV2ImageTextSnippetType37

class V2ImageTextType37Factory(interaction: ImageTextSnippetInteraction?) :
    BaseSnippetAdapter<V2ImageTextSnippetDataType37>(V2ImageTextSnippetDataType37::class.java, 1) {

    val interaction: ActionItemCallback? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = ZV2ImageTextSnippetType37(context, null, 0, interaction).also {
            it.setViewLayoutDefaults(R.dimen.items_per_screen_image_text_v2_type_37, viewWidth, 0)
        }
        // The snippet is both the holder's view and the binder that receives its data.
        return DataViewHolder(snippet, snippet)
    }
}
