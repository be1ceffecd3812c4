/*
 * Adapter delegate that builds each V3ImageTextSnippetDataType41 row as a
 * ZV3ImageTextSnippetType41 carrying the delegate's listener. A constructor bitmask picks the base
 * adapter's second argument and whether the listener is kept.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ZV3ImageTextSnippetType41

/**
 * The bit with value 2 sets that argument to 1, otherwise 0. Example: mask 3 gives 1 and no
 * listener; mask 2 gives 1 and keeps a V3ImageTextListener; mask 0 gives 0.
 */
class V3Type41Delegate(interaction: ActionSnippetInteraction?, defaultsMask: Int) : BaseSnippetAdapter<V3ImageTextSnippetDataType41>(V3ImageTextSnippetDataType41::class.java, if ((defaultsMask and 2) != 0) 1 else 0) {
    // Bit 1 of the mask leaves the interaction unset; an interaction that is no
    // V3ImageTextListener leaves it unset too.
    val interaction: V3ImageTextListener? = if ((defaultsMask and 1) != 0) null else interaction as? V3ImageTextListener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val defStyleAttr = 0
        val attrs = null
        val interaction = this.interaction
        val imageTextSnippetType41 = ZV3ImageTextSnippetType41(context, attrs, defStyleAttr, interaction)
        return DataViewHolder(imageTextSnippetType41,
            imageTextSnippetType41)
    }
}
