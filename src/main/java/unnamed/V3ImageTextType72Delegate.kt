/*
 * Adapter delegate for type 72 image-text snippets: it builds each view holder around a new
 * snippet view wired to the stored interaction.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type72.V3ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type72.ZV3ImageTextSnippetType72

class V3ImageTextType72Delegate(interaction: SnippetInteraction3) : BaseSnippetAdapter<V3ImageTextSnippetDataType72>(V3ImageTextSnippetDataType72::class.java) {
    @JvmField
    val interaction: TagImageSnippetListener
    init {
        // The SnippetInteraction3 argument is stored as a TagImageSnippetListener, so it must also
        // implement that listener type.
        this.interaction = interaction
    }
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.getContext()
        // Each holder gets a fresh snippet view, created from the parent's context, with no
        // attribute set and default style 0. All holders share the same interaction.
        return SnippetViewHolder3<V3ImageTextSnippetDataType72>(ZV3ImageTextSnippetType72(context, null, 0, this.interaction))
    }
}
