/*
 * Adapter delegate that builds image-text type 46 snippet views for V2ImageTextSnippetDataType46
 * items and hands the shared interaction callback to each view it creates.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.ZV2ImageTextSnippetType46

class ImageTextType46Delegate(spanCount: Int, val callback: ZV2ImageTextSnippetType46.Interaction?) :
    BaseSnippetAdapter<V2ImageTextSnippetDataType46>(
        V2ImageTextSnippetDataType46::class.java, spanCount
    ) {

    /**
     * Uses a span count of 1.
     */
    constructor(interactions: ZV2ImageTextSnippetType46.Interaction?) : this(1, interactions)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = ZV2ImageTextSnippetType46(context, null, 0, callback)
        // Sizes the snippet from the items-per-screen dimension resource and the adapter's
        // viewWidth before it is wrapped in a holder.
        setViewLayoutDefaults(
                snippet, R.dimen.items_per_screen_image_text_v2_type_46, viewWidth
        )
        // The same snippet instance is passed as both arguments of DataViewHolder.
        return DataViewHolder(snippet, snippet)
    }
}
