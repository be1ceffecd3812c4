/*
 * Builds one ZTagLayout5 per holder and gives it the interaction handler, which may be null. The
 * same view is given to DataViewHolder in both argument positions.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5

class TagLayoutViewHolderFactory(interactionHandler: SnippetInteraction3?) :
    BaseSnippetAdapter<TagLayoutDataType5>(TagLayoutDataType5::class.java) {

    /**
     * This assignment compiles only because SnippetInteraction3 is a subtype of
     * ZTagLayout5.Interaction.
     */
    val listener: ZTagLayout5.Interaction? = interactionHandler

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val tagLayout5 = ZTagLayout5(parent.context, interaction = listener)
        return DataViewHolder(tagLayout5, tagLayout5)
    }
}
