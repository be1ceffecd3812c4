/*
 * Snippet adapter that builds one GradientSeparatorView per view holder and passes that view twice
 * to DataViewHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type54.GradientSeparatorData
import com.library.zomato.uikit.snippets.type54.GradientSeparatorView

class GradientSeparatorAdapter : BaseSnippetAdapter<GradientSeparatorData>(GradientSeparatorData::class.java, 1) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = GradientSeparatorView(context)
        // Separators fill the parent's width and take only the height their content needs.
        snippet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        return DataViewHolder(snippet, snippet)
    }
}
