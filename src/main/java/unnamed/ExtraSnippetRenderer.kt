package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.StickySnippetType1Data

/**
 * Renders the sticky band of a rewards page (StickySnippetType1Data) in the list.
 */
class ExtraSnippetRenderer : BaseSnippetAdapter<StickySnippetType1Data>(StickySnippetType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = StickyHeaderView(parent.context)
        return DataViewHolder(view, view)
    }
}
