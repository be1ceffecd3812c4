/*
 * Adapter delegate that builds ZInfoRailType9 views for InfoRailType9Data items, wiring each to
 * the interaction given at construction.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.inforail.type9.InfoRailType9Data
import com.zomato.ui.lib.organisms.snippets.inforail.type9.ZInfoRailType9

class InfoRailType9Delegate(interaction: SnippetInteraction3) : BaseSnippetAdapter<InfoRailType9Data>(InfoRailType9Data::class.java, 1) {

    /**
     * Stored as the rail's own Interaction type, which SnippetInteraction3 must satisfy for this
     * assignment to compile.
     */
    val listener: ZInfoRailType9.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZInfoRailType9(parent.context, interaction = listener)
        // Rows fill the parent's width and wrap their content height.
        snippet.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return SnippetViewHolder3(snippet, snippet)
    }
}
