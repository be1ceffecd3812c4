/*
 * Adapter delegate that creates a CrystalSnippetType9View row for each CrystalSnippetDataType9
 * item under the given recyclerViewType, handing every view the same interaction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetDataType9

class CrystalSnippetType9Delegate(interaction: SnippetInteraction3, recyclerViewType: Int) :
    BaseSnippetAdapter<CrystalSnippetDataType9>(CrystalSnippetDataType9::class.java, recyclerViewType) {
    /**
     * The SnippetInteraction3 is stored under the narrower CrystalSnippetType9Interaction type
     * that the view expects.
     */
    private val interaction: CrystalSnippetType9Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CrystalSnippetType9View(parent.context, interaction = interaction)
        // Rows span the parent's full width, and their height follows their content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return DataViewHolder<CrystalSnippetDataType9>(view, view)
    }
}
