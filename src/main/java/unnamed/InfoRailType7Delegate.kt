/*
 * Creates ZInfoRailType7 views for InfoRailType7Data items and hands each one the interaction,
 * seen as an InfoRailInteraction. The same view is passed as both DataViewHolder arguments.
 */
package unnamed

import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.inforail.type7.InfoRailType7Data
import com.zomato.ui.lib.organisms.snippets.inforail.type7.ZInfoRailType7

class InfoRailType7Delegate(interaction: SnippetInteractionProvider?) :
    BaseSnippetAdapter<InfoRailType7Data>(InfoRailType7Data::class.java, 1) {

    val interaction: InfoRailInteraction? = interaction

    override fun createViewHolder(parent: ViewGroup): DataViewHolder<InfoRailType7Data> {
        ZInfoRailType7(parent.context, interaction = interaction).let { return DataViewHolder(it, it) }
    }
}
