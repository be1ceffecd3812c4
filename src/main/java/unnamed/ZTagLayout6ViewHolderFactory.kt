/*
 * Creates rows for TagLayoutDataType6 items, each a new ZTagLayout6 built from the parent's
 * context with the tag click listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.ZTagLayout6

class ZTagLayout6ViewHolderFactory(
    tagClickListener: SnippetInteractionProvider?,
) : BaseSnippetAdapter<TagLayoutDataType6>(TagLayoutDataType6::class.java) {

    val tagClickListener: ZTagLayout6.Interaction? = tagClickListener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val zTagLayout6 =
            ZTagLayout6(context = parent.context, interaction = tagClickListener)

        // The same layout fills both constructor arguments.
        return DataViewHolder(zTagLayout6, zTagLayout6)
    }
}
