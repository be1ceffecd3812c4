/*
 * Builds full-width selectable title/subtitle snippet views for TitleSubtitleData items. On a
 * rebind it acts on a highlight payload. A Highlighted state with an id makes the view's popup
 * delegate highlight that view for the item. An Empty state tells the bound view that it is
 * complete.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.snippets.type5.TitleSubtitleSelectableSnippetView

class EpSnippetDelegate(val interactionListener: SelectionCallback?) :
        BaseSnippetAdapter<TitleSubtitleData>(TitleSubtitleData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val ctx = parent.context
        val view = TitleSubtitleSelectableSnippetView(ctx, interaction = interactionListener)
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // The same view serves as the holder's item view and as its data binder, which rebindView
        // later casts back.
        return DataViewHolder<TitleSubtitleData>(view, view)
    }

    override fun rebindView(item: TitleSubtitleData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val viewHolder = holder as DataViewHolder<*>?
        super.rebindView(item, holder, payloads)
        // Only the first payload is inspected. Later payloads are ignored, and an empty list does
        // nothing beyond the base rebind.
        val payload = payloads.getOrNull(0)
        if (payload is HighlightState.Highlighted) {
            (payloads.getOrNull(0) as? HighlightState.Highlighted)?.highlightId?.let {
                val view = viewHolder?.dataBinder as? TitleSubtitleSelectableSnippetView
                view?.apply {
                    popupDelegate.highlightViews(this, it, item)
                }
            }
        } else if (payload is HighlightState.Empty) {
            // Nothing happens unless the bound view implements CompletionListener2.
            val listener = viewHolder?.dataBinder as? CompletionListener2
            listener?.onComplete()
        }
    }
}
