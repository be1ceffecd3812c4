/*
 * Adapter delegate for type-1 scratch card snippet data; each new view holder wraps a fresh
 * scratch card snippet wired to the interaction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetType1

class ScratchCardDelegate(interaction: SnippetInteraction3) :
    BaseSnippetAdapter<ScratchCardSnippetDataType1>(ScratchCardSnippetDataType1::class.java, 1) {

    /**
     * The SnippetInteraction3 is stored under the ScratchCardListener type that the snippet
     * expects.
     */
    private val interaction: ScratchCardListener = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val scratchCardSnippet = ScratchCardSnippetType1(parent.context, interaction = interaction)
        return DataViewHolder(scratchCardSnippet, scratchCardSnippet)
    }
}
