/*
 * Creates view holders for ActionSnippetType3Data by building a ZActionSnippetType3 view around
 * the stored interaction and wrapping it in a DataViewHolder.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ZActionSnippetType3
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data

class ActionSnippetViewHolderFactory(interaction: SnippetInteraction) :
    BaseSnippetAdapter<ActionSnippetType3Data>(
        ActionSnippetType3Data::class.java, 1
    ) {
    /**
     * Keeps the SnippetInteraction as an ActionSnippetInteraction, the type the view constructor
     * expects.
     */
    val interaction: ActionSnippetInteraction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ZActionSnippetType3(parent.context, interaction = interaction).run {
            DataViewHolder(this, this)
        }
    }
}
