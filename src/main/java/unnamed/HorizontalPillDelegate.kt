/*
 * Binds HorizontalPillRvData items to full-width HorizontalPillView rows. A full bind reports each
 * item that is not yet selected to the listener once, then marks it selected. Partial rebinds act
 * on their payloads: a scroll event moves the inner pill list, and a selection payload resets the
 * view's previousHashCode and refreshes its first inner item.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView

class HorizontalPillDelegate(val listener: HorizontalListAdapterDelegate.ItemListener?) :
    BaseSnippetAdapter(HorizontalPillRvData::class.java) {

    /**
     * Markers sent as change payloads to choose which partial update rebindView performs.
     */
    sealed class Payload {
        class SelectionPayload : Payload()
        class RefreshPayload : Payload()
    }

    override fun bindView(
        item: UniversalRvData,
        holder: DataViewHolder<out UniversalRvData?>
    ) {
        val pillData = item as HorizontalPillRvData
        super.bindView(pillData, holder)
        // selected is set right after the listener call, so onItemBound fires once per item
        // object; later binds of the same object stay silent.
        if (!pillData.selected) {
            listener?.onItemBound(pillData, null)
            pillData.selected = true
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = HorizontalPillView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return DataViewHolder(view, view)
    }

    override fun rebindView(
        item: UniversalRvData,
        holder: RecyclerView.ViewHolder?,
        payloads: MutableList<Any>
    ) {
        val pillData = item as HorizontalPillRvData
        super.rebindView(pillData, holder, payloads)
        payloads.forEach {
            when (it) {
                is HorizontalListAdapterDelegate.HorizontalListEvent.ScrollToPositionEvent -> {
                    // Positions outside the pills are ignored.
                    if (it.position in 0 until pillData.items.size) {
                        // Scrolling targets the inner RecyclerView with id pillRv; if no such view
                        // is found, nothing happens.
                        holder?.itemView?.findViewById<RecyclerView>(R.id.pillRv)?.run {
                            if (it.smooth) smoothScrollToPosition(it.position) else scrollToPosition(it.position)
                        }
                    }
                }
                is Payload.RefreshPayload -> {
                    holder?.itemView?.run {
                        if (this is HorizontalPillView) {

                        }
                    }
                }
                is Payload.SelectionPayload -> {
                    holder?.itemView?.run {
                        if (this is HorizontalPillView) {
                            // The reset happens before the refresh, and the null payload makes
                            // item 0 take a full rebind.
                            previousHashCode = 0
                            this.adapter?.notifyItemChanged(0, null)
                        }

                    }
                }
            }
        }
    }
}
