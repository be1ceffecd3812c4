/*
 * Creates ZV2ImageTextSnippetType52 views for a list, giving each one the width reported by
 * getViewWidth(). Each view fills its parent's width, wraps its content's height and is wrapped in
 * a DataViewHolder before being returned.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.ZV2ImageTextSnippetType52

class V2ImageTextSnippetType52Adapter(
    interactionListener: SnippetInteraction?
) : BaseSnippetAdapter<V2ImageTextSnippetDataType52>(V2ImageTextSnippetDataType52::class.java, 2) {

    val interactionListener: ImageTextType52Interaction? = interactionListener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val viewWidth = getViewWidth()
        val view = ZV2ImageTextSnippetType52(context, null, 0, viewWidth, interactionListener)
        view.layoutParams = ViewGroup.LayoutParams(-1, -2)
        view.setViewLayoutDefaults(R.dimen.items_per_screen_image_text_v2_type_52, getViewWidth())
        view.inflate2(NoOpAction)
        return DataViewHolder(view, view)
    }
}
