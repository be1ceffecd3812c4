/*
 * Adapter delegate for V2ImageTextSnippetDataType14 items. It builds a ZV2ImageTextSnippetType14
 * for each holder, passes the nullable interaction straight through, and gives the snippet to
 * DataViewHolder as both arguments.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ZV2ImageTextSnippetType14

class V2ImageTextType14Delegate(private val interaction: SnippetInteraction3?) : BaseSnippetAdapter<V2ImageTextSnippetDataType14>(V2ImageTextSnippetDataType14::class.java ,1)
{
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    {
        val snippet = ZV2ImageTextSnippetType14(parent.context ,null ,0 ,interaction)
        return DataViewHolder(snippet ,snippet)
    }
}
