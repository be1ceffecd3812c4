/*
 * Adapter delegate for Type26 data that creates a TitleSubtitleSnippetType26View wired to the
 * optional listener. On partial rebind, a Highlighted first payload with an id highlights views
 * through the view's popup helper using its current data. An Empty first payload calls onComplete
 * when the binder is a CompletionListener2.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26Data
import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26View

/**
 * The viewType defaults to 1 when the caller gives none.
 */
class TitleSubtitleSnippetType26Delegate(viewType: Int = 1, val actionHandler: TitleSubtitleDataListener? = null) :
    BaseSnippetAdapter<TitleSubtitleSnippetType26Data>(TitleSubtitleSnippetType26Data::class.java, viewType) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TitleSubtitleSnippetType26View(parent.context, interaction = actionHandler)
        return DataViewHolder(view, view)
    }
    
    override fun rebindView(
        item: TitleSubtitleSnippetType26Data,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        // The superclass rebind runs before the payload is inspected.
        super.rebindView(item, holder, payloads)
        val viewHolder = holder as? DataViewHolder<*>
        
        // Only the first payload is considered, and an empty list or any other payload type does
        // nothing beyond the super call.
        val updatedState = payloads.getItemOrNull(0)
        if(updatedState is HighlightState.Highlighted) {
            val highlightId = (payloads.getItemOrNull(0) as? HighlightState.Highlighted)?.highlightId
            if(highlightId != null) {
                val view = viewHolder?.dataBinder
                if(view is TitleSubtitleSnippetType26View) {
                    val data = view.currentData
                    view.zPopupHelper.highlightViews(view, highlightId, data)
                }
            }
        } else if(updatedState is HighlightState.Empty) {
            (viewHolder?.dataBinder as? CompletionListener2)?.onComplete()
        }
    }
}
