/*
 * Makes view holders for accordion type 12 snippet data, each wrapping a new
 * ZAccordionSnippetType12 that reports actions to the constructor's interaction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.accordion.type12.AccordionSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.accordion.type12.ZAccordionSnippetType12

class AccordionType12Renderer(interaction: SnippetInteraction3?) : BaseSnippetAdapter<AccordionSnippetDataType12>(AccordionSnippetDataType12::class.java) {
    /**
     * Compiles only because SnippetInteraction3 is a subtype of this listener type; it may be
     * null.
     */
    val interaction: ZAccordionSnippetType12.ActionListener? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZAccordionSnippetType12(parent.context, actionListener = interaction)
        return DataViewHolder(view, view)
    }
}
