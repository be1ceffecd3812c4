/*
 * Renders SwitchColorItemData items as TvSwitchTextLayout rows, and every row created by this
 * renderer shares the one interaction listener given to the constructor.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.TvSwitchTextLayout

class ActionAtomRenderer(interaction: ActionItemListener2) :
    BaseSnippetAdapter<SwitchColorItemData>(SwitchColorItemData::class.java) {
    /**
     * Stored as TvSwitchTextLayout.Interaction, so ActionItemListener2 must be a subtype of it.
     */
    val interactionListener: TvSwitchTextLayout.Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each call builds a new layout, and that one view instance is passed as both arguments of
        // DataViewHolder.
        val view = TvSwitchTextLayout(parent.context, interactionListener)
        return DataViewHolder(view, view)
    }

}
