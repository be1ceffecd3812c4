/*
 * Builds view holders for AccordionSnippetDataType10 items. Each call creates a
 * ZAccordionSnippetType10 view bound to the stored interaction and wraps it in a DataViewHolder.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type10.ZAccordionSnippetType10

class AccordionSnippetViewHolderFactory(
    interaction: SnippetInteraction?
) : BaseSnippetAdapter<AccordionSnippetDataType10>(
    AccordionSnippetDataType10::class.java
) {
    /**
     * Stores the constructor's SnippetInteraction as the accordion interaction type that the view
     * takes. It may be null.
     */
    val interaction: ZAccordionSnippetType10.AccordionInteraction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ZAccordionSnippetType10(
            context = parent.context,
            interactionListener = interaction,
        ).run {
            DataViewHolder(this, this)
        }
    }
}
