/*
 * Snippet adapter that creates view holders for type-5 checkbox snippet data. The interaction
 * listener given to the constructor is kept as the snippet's interaction type and handed to each
 * new snippet view, which is passed as both arguments of the SnippetViewHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.ZCheckboxType5Snippet

class CheckBoxType5ViewHolderFactory(interactionListener: SnippetInteraction3?): BaseSnippetAdapter<CheckBoxSnippetType5Data>(CheckBoxSnippetType5Data::class.java) {
    /**
     * The assignment compiles only because SnippetInteraction3 is a subtype of this interaction
     * type.
     */
    val interactionListener: ZCheckboxType5Snippet.Interaction? = interactionListener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ZCheckboxType5Snippet(context, interaction = interactionListener)
        return SnippetViewHolder(view, view)
    }
}
