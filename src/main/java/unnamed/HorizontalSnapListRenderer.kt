package unnamed

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.interfaces.OverlayAnimationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

abstract class HorizontalSnapListRenderer<DATA : DataBase>(
    list: ArrayList<in BaseSnippetRenderer<SnippetData, RecyclerView.ViewHolder>>,
    listener: SnippetInteraction3?,
    type: Class<*>
) : BaseSnippetRenderer<SnippetData, RecyclerView.ViewHolder>(type) {

    val items: MutableList<in BaseSnippetRenderer<SnippetData, RecyclerView.ViewHolder>> = list
    val listener: HorizontalListAdapterDelegate.ItemListener? = listener

    var snapHelper: SnapHelper? = null
    var recyclerView: RecyclerView? = null
    var data: DATA? = null
    /**
     * Lazy, so the same listener instance is passed to j and l0 on every bind.
     */
    private val scrollListener: RecyclerView.q by lazy {
        SnapScrollListener()
    }

    override fun bindView(item: SnippetData, holder: RecyclerView.ViewHolder?) {
        val itemData = item as DATA
        // Unchecked casts; holder may be null, and every later use is null-safe.
        val viewHolder = holder as BaseCarouselViewHolder<DATA>?
        super.bindView(itemData, viewHolder)
        data = itemData
        // isTracked is stored on the data item, so onItemBound fires once per item, not on every
        // rebind.
        if (!itemData.isTracked) {
            listener?.onItemBound(itemData, viewHolder?.itemView)
            itemData.isTracked = true
        }
        recyclerView = viewHolder?.itemView?.findViewById(R.id.recyclerView)
        snapHelper = itemData.snapHelper
        // SnapHelper.attachToRecyclerView throws if the view already has a fling listener.
        // Clearing it and detaching from the old view first lets rebinding a recycled holder
        // reattach.
        recyclerView?.onFlingListener = null
        snapHelper?.attachToRecyclerView(null)
        snapHelper?.attachToRecyclerView(recyclerView)
        // isScrollListenerAdded on the data stops the same listener from being added again on
        // rebind.
        if (itemData.isScrollTrackingEnabled && !itemData.isScrollListenerAdded) {
            itemData.isScrollListenerAdded = true
            recyclerView?.j(scrollListener)
        } else if (!itemData.isScrollTrackingEnabled) {
            itemData.isScrollListenerAdded = false
            recyclerView?.l0(scrollListener)
        }

        // Each ParallaxScrollListener2 gets the list view, this renderer and a new Rect.
        if (itemData.parallaxEnabled == true) {
            recyclerView?.let {
                val rect = Rect()
                val psc2 = ParallaxScrollListener2(
                    it,
                    this as HorizontalSnapListRenderer<DataBase>,
                    rect
                )
                recyclerView?.j(psc2)
            }
        } else {
            recyclerView?.let {
                val rect = Rect()
                val psc = ParallaxScrollListener2(
                    it,
                    this as HorizontalSnapListRenderer<DataBase>,
                    rect
                )
                recyclerView?.l0(psc)
            }
        }
        if (viewHolder != null) {
            viewHolder.bindData(itemData)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_horizontal_snap_list, parent, false)
        (view as? ViewGroup)?.setClipChildren(false)
        recyclerView = view.findViewById(R.id.recyclerView)
        // Passing null gives this RecyclerView its own pool instead of a shared one.
        recyclerView?.setRecycledViewPool(null)
        recyclerView?.j(ScrollListener(this as HorizontalSnapListRenderer<DataBase>))
        return createItemViewHolder(view)
    }

    override fun rebindView(
        item: SnippetData,
        holder: RecyclerView.ViewHolder?,
        payloads: MutableList<Any>
    ) {
        val itemData = item as DATA
        val viewHolder = holder as BaseCarouselViewHolder<DATA>?
        super.rebindView(itemData, viewHolder, payloads)
        payloads.forEach {
            when (it) {
                is HorizontalListAdapterDelegate.HorizontalListEvent.RemoveItemEvent -> {
                    viewHolder?.sectionAdapter?.let { adapter ->
                        adapter.addItem(adapter.itemCount, null)
                        // After the adapter changes, horizontalItems is refilled from the
                        // adapter's items so data and adapter match.
                        adapter.items?.let { adapterItems ->
                            itemData.horizontalItems?.let { listItems ->
                                listItems.clear()
                                listItems.addAll(adapterItems)
                            }
                        }
                    }
                }
                is HorizontalListAdapterDelegate.HorizontalListEvent.CollapseEvent -> {
                    viewHolder?.sectionAdapter?.let { adapter ->
                        adapter.removeItem(0)
                        adapter.items?.let { adapterItems ->
                            itemData.horizontalItems?.let { listItems ->
                                listItems.clear()
                                listItems.addAll(adapterItems)
                            }
                        }
                    }
                }
                is HorizontalListAdapterDelegate.HorizontalListEvent.ItemChangeEvent -> {
                    viewHolder?.notifyPayload(it.index, it.payload)
                }
                is HorizontalListAdapterDelegate.HorizontalListEvent.ScrollToPositionEvent -> {
                    val size = itemData.horizontalItems?.size ?: 0
                    val position = it.position
                    // Positions outside the list are ignored; with 3 items only 0..2 scroll.
                    if (size != 0 && position in 0..<size) {
                        val rv = viewHolder?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
                        if (it.smooth) {
                            rv?.u0(position)
                        } else {
                            rv?.q0(position)
                        }
                    }
                }
                is HorizontalListAdapterDelegate.HorizontalListEvent.SmoothScrollToStartEvent -> {
                    val rv = viewHolder?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
                    rv?.t0(
                        0, 0,
                        null,
                        false
                    )
                }
                is HorizontalListAdapterDelegate.HorizontalListEvent.VisibilityEvent -> {
                    val rv = viewHolder?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
                    // Scrolling is switched on both the data and the grid layout manager.
                    data?.setScrollingEnabled(it.visible)
                    val layoutManager = rv?.layoutManager as? SpanLayoutConfigGridLayoutManager
                    if (layoutManager != null) {
                        layoutManager.scrollingEnabled = it.visible
                    }
                    viewHolder?.sectionAdapter?.items?.filterIsInstance<OverlayAnimationProvider>()
                        ?.forEach { provider -> provider.setHasInteracted(true) }
                    // Every item except position 0 is refreshed: with 5 items the range starts at
                    // 1 with a count of 4.
                    val count = viewHolder?.sectionAdapter?.itemCount ?: 1
                    viewHolder?.sectionAdapter?.notifyItemRangeChanged(1, count - 1, null)
                }
                else -> null
            }
        }
    }

    /**
     * Builds the holder for the inflated item_horizontal_snap_list view.
     */
    abstract fun createItemViewHolder(view: View): BaseCarouselViewHolder<DATA>
}
