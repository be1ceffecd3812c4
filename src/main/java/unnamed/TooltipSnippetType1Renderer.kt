/*
 * Adapter that creates TooltipSnippetType1View holders for TooltipSnippetType1Data items and hands
 * every view the same interaction listener. The base class receives the data class and the value
 * 1.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1View

class TooltipSnippetType1Renderer(interaction: SnippetInteractionProvider) : BaseSnippetAdapter<TooltipSnippetType1Data>(
    TooltipSnippetType1Data::class.java, 1
) {
    /**
     * The constructor takes a SnippetInteractionProvider, but it is stored typed as the view's
     * InteractionListener.
     */
    val interaction: TooltipSnippetType1View.InteractionListener = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = TooltipSnippetType1View(context, interaction = interaction)
        return DataViewHolder(view, view)
    }
}
