/*
 * Adapter delegate for FooterSnippetType2Data items, where each new view holder wraps a freshly
 * built FooterSnippetView that receives this delegate's interaction.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data

class FooterSnippetType2Delegate(interaction: FooterSnippetType2Interaction?) :
    BaseSnippetAdapter<FooterSnippetType2Data>(FooterSnippetType2Data::class.java) {

    /**
     * The constructor argument is stored under the ActionItemListener6 type, so a null argument
     * stays null.
     */
    val interaction: ActionItemListener6? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val footerView = FooterSnippetView(parent.context, interaction)
        // Full parent width, with height set by content.
        footerView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        return DataViewHolder(footerView, footerView)
    }
}
