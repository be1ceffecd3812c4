/*
 * Adapts info-rail data models into view holders that wrap an InfoRailSnippetView, with the
 * interaction passed to the view as its rail listener.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import java.lang.ref.WeakReference

class InfoRailSnippetAdapter
/**
 * Creates an adapter that renders [InfoRailSnippetDataType1] models.
 */
@JvmOverloads
constructor(
    val interaction: SnippetInteraction3,
    viewType: Int = 1
) : BaseSnippetAdapter<InfoRailSnippetDataType1>(InfoRailSnippetDataType1::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // The interaction is held weakly, so the view does not keep it from being collected.
        val reference = WeakReference<RailItemsView>(interaction)
        val snippet: InfoRailSnippetView = InfoRailSnippetView(context, reference)
        return DataViewHolder(snippet, snippet)
    }
}
