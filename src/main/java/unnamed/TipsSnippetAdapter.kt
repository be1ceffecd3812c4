/*
 * Builds TipsSnippetType2 views that share the adapter's interaction, and handles partial rebinds.
 * After the base rebind, each UpdatePayload clears the title and subtitle text in both the bound
 * data and the view.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetType2

class TipsSnippetAdapter(interaction: TipsSnippetType2.Interaction?) :
    BaseSnippetAdapter<TipsSnippetDataType2>(TipsSnippetDataType2::class.java) {

    val interaction: TipsSnippetType2.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val defaultViewRenderer = TipsSnippetType2(context, interaction = interaction)
        return DataViewHolder(defaultViewRenderer, defaultViewRenderer)
    }

    override fun rebindView(
        item: TipsSnippetDataType2,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val dataItem = item
        // A holder that is not a DataViewHolder throws here. A null holder passes through.
        val dataViewHolder = holder as DataViewHolder<*>?
        super.rebindView(dataItem, dataViewHolder, payloads)
        for (payload in payloads) {
            if (payload is UpdatePayload) {
                // Payloads are skipped when the holder is null or its itemView is not a
                // TipsSnippetType2.
                val viewRenderer = dataViewHolder?.itemView as? TipsSnippetType2 ?: continue
                viewRenderer.data?.rightContainer?.titleData?.text = null
                viewRenderer.data?.subtitleData?.text = null
                viewRenderer.titleView?.text = null
                viewRenderer.subtitleView?.text = null
            }
        }
    }

    /**
     * Every UpdatePayload equals every other and hashes to 0, so separate instances compare as the
     * same payload.
     */
    class UpdatePayload {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UpdatePayload) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = 0

        override fun toString(): String = "UpdatePayload(rightTitleText=null, subtitleText=null)"
    }
}
