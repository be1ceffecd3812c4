/*
 * Makes view holders for image-text type 38 snippets, with the interaction as each view's
 * listener, and returns the item's dish stepper as its click view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ZImageTextSnippetType38

class ImageTextType38Renderer(interaction: SnippetInteraction3?) : BaseSnippetAdapter<ImageTextSnippetDataType38>(ImageTextSnippetDataType38::class.java, 1) {
    val interaction: ZImageTextSnippetType38.ActionListener? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType38(parent.context, listener = interaction)
        return DataViewHolder(view, view)
    }

    /**
     * Null when itemView is null or holds no view with the dish_stepper id.
     */
    override fun getClickView(itemView: View?): View? {
        return itemView?.findViewById<View>(R.id.dish_stepper)
    }
}
