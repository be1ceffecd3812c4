/*
 * Adapter entry for TooltipSnippetType2Data items: each new view holder gets a freshly created
 * tooltip view wired to the interaction given to this factory.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data

class TooltipSnippetViewHolderFactory(val interaction: TooltipSnippetType2.Interaction) : BaseSnippetAdapter<TooltipSnippetType2Data>(TooltipSnippetType2Data::class.java, 1) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TooltipSnippetType2(parent.getContext(), interaction = interaction)
        // The tooltip view fills both constructor arguments of the holder.
        return DataViewHolder(view, view)
    }
}
