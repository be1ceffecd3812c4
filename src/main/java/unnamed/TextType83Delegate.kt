/*
 * Adapter delegate that creates rows for V2TextSnippetDataType83 items, each one a
 * ZV2TextSnippetType83 wired to the listener given at construction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.ZV2TextSnippetType83

class TextType83Delegate(interaction: ZV2TextSnippetType83.SnippetClickListener?) :
    BaseSnippetAdapter<V2TextSnippetDataType83>(V2TextSnippetDataType83::class.java) {

    val interaction: ZV2TextSnippetType83.SnippetClickListener? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Unlike ImageTextType80Delegate, no layout params are set here. DataViewHolder receives
        // the same view twice.
        val view = ZV2TextSnippetType83(parent.context, clickListener = interaction)
        return DataViewHolder(view, view)
    }
}
