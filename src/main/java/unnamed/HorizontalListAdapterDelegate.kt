/*
 * Renders a SnippetContainerData as a horizontal inner RecyclerView and keeps it in step with the
 * data across full binds and payload rebinds. createViewHolder inflates the row and passes the
 * shared list and listener to HorizontalSnippetViewHolder. bindView sets up snapping and the
 * scroll listener, then binds the data. rebindView applies each payload to the holder's inner
 * adapter and copies the adapter's items back into the data. The recyclerView and snapHelper
 * fields are overwritten on every create or bind, so they describe only the most recent holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * The list and listener are passed unchanged to every view holder this renderer creates.
 */
class HorizontalListAdapterDelegate(
    val list: MutableList<in BaseSnippetRenderer<SnippetData, RecyclerView.ViewHolder>>,
    val listener: ItemListener? = null,
    clazz: Class<SnippetContainerData> = SnippetContainerData::class.java
) : BaseSnippetRenderer<SnippetData, RecyclerView.ViewHolder>(clazz) {
    /**
     * One listener instance is shared by every inner RecyclerView; it is added only while the
     * bound item has hasBorderGradient set to true.
     */
    val scrollListener = VisibleItemsPrefetchListener()
    var recyclerView: RecyclerView? = null
    var snapHelper: SnapHelper? = null

    /**
     * Only inner lists created after this is assigned use it, because it is applied once, inside
     * createViewHolder.
     */
    var recycledViewPool: RecyclerView.RecycledViewPool? = null

    override fun createViewHolder(parent: ViewGroup): HorizontalSnippetViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.item_horizontal_list, parent, false)
        if (view is ViewGroup) {
            // This lets child views draw beyond the row's own bounds.
            view.clipChildren = false
        }
        recyclerView = view.findViewById(R.id.recyclerView)

        recyclerView?.setRecycledViewPool(recycledViewPool)

        return HorizontalSnippetViewHolder(view, list, listener)
    }

    override fun bindView(
        item: SnippetData,
        holder: RecyclerView.ViewHolder?
    ) {
        val rvData = item as SnippetContainerData
        val view = holder as HorizontalSnippetViewHolder?
        super.bindView(item, holder)

        // isExpanded is set to true right after the callback, so onItemBound fires once per data
        // object no matter how often it is rebound.
        if (rvData.isExpanded != true) {
            listener?.onItemBound(rvData, view?.itemView)
            rvData.isExpanded = true
        }

        // Null when the item view neither contains nor is a RecyclerView; in that case the fling and
        // scroll-listener steps below do nothing.
        recyclerView = view?.itemView?.findViewById<RecyclerView>(R.id.recyclerView) ?: (view?.itemView as? RecyclerView)
        // recyclerState is used as the SnapHelper. The fling listener is cleared first because
        // SnapHelper throws if the view already has a fling listener when it attaches, as a
        // recycled view may.
        rvData.recyclerState?.let {
            snapHelper = it

            recyclerView?.onFlingListener = null
            snapHelper?.attachToRecyclerView(recyclerView)
        } ?: run {
            recyclerView?.onFlingListener = null
            snapHelper?.attachToRecyclerView(null)
        }

        // Removing before adding stops the same listener from being added again on this view on
        // rebind; isSelected records whether scrollListener is applied.
        recyclerView?.removeOnScrollListener(scrollListener)
        if (rvData.hasBorderGradient == true) {
            rvData.isSelected = true
            recyclerView?.addOnScrollListener(scrollListener)
        } else {
            rvData.isSelected = false
        }

        view?.bindData(rvData)
    }

    override fun rebindView(
        item: SnippetData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val rvData = item as SnippetContainerData
        val view = holder as HorizontalSnippetViewHolder?
        super.rebindView(item, holder, payloads)
        // Payloads are applied in list order, and any type not matched below is ignored.
        for (payload in payloads) {
            when (payload) {
                is HorizontalListEvent.ResetEvent -> {
                    view?.getAdapter()?.updateItem(0, null)
                    // This copies the adapter's items back into rvData.items so the data matches
                    // the adapter at the next full bind; the copy is skipped when items is not a
                    // MutableList.
                    view?.getAdapter()?.items?.let {
                        (rvData.items as? MutableList<UniversalItemData>)?.apply {
                            clear()
                            addAll(it)
                        }
                    }
                    view?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
                }
                is HorizontalListEvent.RemoveItemEvent -> {
                    // The current count is used as the index, so with 5 items this calls
                    // updateItem(5, null).
                    val oldSize = view?.getAdapter()?.itemCount ?: 0
                    view?.getAdapter()?.updateItem(oldSize, null)
                    view?.getAdapter()?.items?.let {
                        (rvData.items as? MutableList<UniversalItemData>)?.apply {
                            clear()
                            addAll(it)
                        }
                    }
                }
                is HorizontalListEvent.CollapseEvent -> {
                    // This drops the first child and then copies the remaining items back into the
                    // data, as in ResetEvent.
                    view?.getAdapter()?.removeItem(0)
                    view?.getAdapter()?.items?.let {
                        (rvData.items as? MutableList<UniversalItemData>)?.apply {
                            clear()
                            addAll(it)
                        }
                    }
                }
                is HorizontalListEvent.ItemChangeEvent -> {
                    // Only the child at index is rebound, and it receives the inner payload.
                    view?.getAdapter()?.notifyItemChanged(payload.index, payload.payload)
                }
                is HorizontalListEvent.ScrollToPositionEvent -> {
                    if ((rvData?.items?.size ?: 0) != 0) {
                        // Bounds are checked against rvData.items, not the adapter. With 4 items,
                        // positions 0 to 3 scroll and -1 or 4 are ignored.
                        if (payload.position >= 0 && payload.position < (rvData?.items?.size ?: 0)) {
                            val rv = view?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
                            if (payload.smooth == true) {
                                rv?.smoothScrollToPosition(payload.position)
                            } else {
                                rv?.scrollToPosition(payload.position)
                            }
                        }
                    }
                }
                is HorizontalListEvent.SmoothScrollToStartEvent -> {
                    view?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
                        // Scrolling by minus the current offset lands at the start. For example,
                        // an offset of 300 px gives smoothScrollBy(-300, 0).
                        it.smoothScrollBy(-it.computeHorizontalScrollOffset(), 0, DecelerateInterpolator())
                    }
                }
                is Lifecycle.State -> when {
                    payload.isAtLeast(Lifecycle.State.RESUMED) -> {
                        view?.setPlayback(true)
                    }

                    payload.isAtLeast(Lifecycle.State.STARTED) -> {
                        view?.setPlayback(false)
                    }
                }
                is CompletelyVisiblePayload -> {
                    view?.setPlayback(payload.visible)
                }
                is HorizontalListEvent.TextUpdateEvent -> {
                    if (view != null) {
                        // The footer title is rebound from fixed arguments; nothing from the item
                        // is used.
                        TextIconBinder.bindZText(
                            view.footerTitleView,
                            ZTextData.create(12, null, defaultTextColor = R.color.sushi_black)
                        )
                    }
                }

                is UpdateGridSpanCountPayload -> {
                    if (view != null) {
                        val runnable = StaggeredScrollRunnable(view)
                        // Posting runs the runnable on a later turn of the main thread's message
                        // queue instead of inside this bind.
                        view.recyclerView.post(runnable)
                    }
                }
            }
        }
    }

    interface ItemListener {
        fun onItemBound(holder: ChildrenHolder, view: View?)
        fun onItemAction(action: String?, data: SnippetContainerData?)
    }

    /**
     * These are payload markers read by rebindView; their fields carry the target position or
     * index.
     */
    abstract class HorizontalListEvent {
        class ResetEvent : HorizontalListEvent()
        class CollapseEvent : HorizontalListEvent()

        class RemoveItemEvent : HorizontalListEvent()

        class VisibilityEvent(val visible: Boolean = true) : HorizontalListEvent()

        class SmoothScrollToStartEvent : HorizontalListEvent()

        class ScrollToPositionEvent(
            val position: Int,
            val smooth: Boolean = true
        ) : HorizontalListEvent()

        class TextUpdateEvent : HorizontalListEvent()

        class ItemChangeEvent(
            val index: Int,
            val payload: Any?
        ) : HorizontalListEvent()
    }
}
