/*
 * Builds views for AccordionSnippetDataType3 items: BaseSnippetAdapter is keyed on that data
 * class, and each holder wraps a new ZAccordionSnippetType3 that receives the stored interaction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.accordion.type3.AccordionSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.accordion.type3.ZAccordionSnippetType3

class AccordionType3AdapterDelegate(interaction: UniversalSnippetInteraction?) :
    BaseSnippetAdapter<AccordionSnippetDataType3>(
        AccordionSnippetDataType3::class.java
    ) {
    /**
     * The assignment compiles only because UniversalSnippetInteraction is a subtype of
     * ZAccordionSnippetType3.Interaction.
     */
    val interaction: ZAccordionSnippetType3.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        return ZAccordionSnippetType3(context, interaction = interaction).let { DataViewHolder(it, it) }
    }
}
