/*
 * Adapter delegate that creates rows for V2ImageTextSnippetType80Data items, building each view
 * with the optional click listener passed at construction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type80.V2ImageTextSnippetType80Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type80.ZV2ImageTextSnippetType80

class ImageTextType80Delegate(val interaction: ZV2ImageTextSnippetType80.SnippetClickListener? = null) :
    BaseSnippetAdapter<V2ImageTextSnippetType80Data>(V2ImageTextSnippetType80Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType80(parent.context, null, 0, interaction)
        // Rows span the parent's width and wrap their content height. DataViewHolder receives the
        // same view in both arguments.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return DataViewHolder(view, view)
    }
}
