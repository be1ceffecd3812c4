/*
 * Builds ImageTextSnippetDataType3 rows. Each holder gets a new ZImageTextSnippetType3 wired to
 * the callback and sized by setViewLayoutDefaults from the items-per-screen dimension and
 * viewWidth. The snippet serves as both holder arguments.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ZImageTextSnippetType3

class ImageTextType3Delegate(val interaction: ImageTextType3Callback, widthFactor : Int = 1) : BaseSnippetAdapter<ImageTextSnippetDataType3>
    (ImageTextSnippetDataType3::class.java, widthFactor) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZImageTextSnippetType3(parent.context, interaction = interaction).also {
            setViewLayoutDefaults(it,R.dimen.items_per_screen_image_text_type_3, viewWidth)
        }
        return DelegateViewHolder(snippet, snippet)
    }
}
