/*
 * Creates type-64 title/subtitle views for SnippetData3 items. On partial rebinds it reacts to a
 * highlight payload at index 0: a Highlighted state with an id highlights the view's root through
 * its popup helper, and an Empty state calls onComplete. super.rebindView runs first either way.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.uikit.data.HighlightId
import com.library.zomato.uikit.snippets.type64.TitleSubtitleRightButtonType64View

class TitleSubtitleRightButtonType64Delegate(
    private val interaction: StatusCallback2?
) : BaseSnippetAdapter<SnippetData3>(SnippetData3::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val view = TitleSubtitleRightButtonType64View(
            context, interactionListener = interaction
        )
        // The view serves as both the item view and the data binder; rebindView reads it back
        // through dataBinder.
        return DataViewHolder(
            view, view
        )
    }

    override fun rebindView(
        data: SnippetData3,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val item = data
        val viewHolder = holder as DataViewHolder<*>?
        super.rebindView(item, holder, payloads)
        // Other payload types, or no payload, lead to nothing beyond the super rebind.
        val currentHighlightData = getItemOrNull<Any>(0, payloads)

        if (currentHighlightData is HighlightState.Highlighted) {
            val highlightData = getItemOrNull<Any>(0, payloads) as? HighlightState.Highlighted
            val highlightId: HighlightId? = highlightData?.highlightId
            // A Highlighted state without an id changes nothing.
            if (highlightId != null) {
                val dataBinder = viewHolder?.dataBinder
                if (dataBinder is TitleSubtitleRightButtonType64View) {
                    dataBinder.popupHelper.highlightViews(
                        dataBinder.binding.root,
                        highlightId,
                        dataBinder.data
                    )
                }
            }
        } else if (currentHighlightData is HighlightState.Empty) {
            val dataBinder = viewHolder?.dataBinder
            // Only binders that implement CompletionListener2 are notified.
            if (dataBinder is CompletionListener2) {
                dataBinder.onComplete()
            }
        }
    }
}
