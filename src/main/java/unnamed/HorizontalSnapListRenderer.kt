/*
 * Renders a carousel snippet whose body is the horizontal RecyclerView with id recyclerView inside
 * the item_horizontal_snap_list layout. createViewHolder inflates that layout and passes it to the
 * subclass's createItemViewHolder. bindView then wires the data's SnapHelper, the shared scroll
 * listener and an optional per-view parallax listener before it calls bindData. rebindView applies
 * HorizontalListEvent payloads to the holder's section adapter. The recyclerView, snapHelper and
 * data fields are overwritten on every create and bind, so they refer to the most recently handled
 * view and item.
 */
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
    type: Class<out SnippetData>
) : BaseSnippetRenderer<SnippetData, RecyclerView.ViewHolder>(type) {

    val items: MutableList<in BaseSnippetRenderer<SnippetData, RecyclerView.ViewHolder>> = list
    val listener: HorizontalListAdapterDelegate.ItemListener? = listener

    var snapHelper: SnapHelper? = null
    var recyclerView: RecyclerView? = null
    var data: DATA? = null
    /**
     * Lazy, so the same listener instance is added and removed on every bind.
     */
    private val scrollListener: RecyclerView.OnScrollListener by lazy {
        ScrollStateListener(this as HorizontalSnapListRenderer<DataBase>)
    }

    override fun bindView(item: SnippetData, holder: RecyclerView.ViewHolder?) {
        val itemData = item as DATA
        val viewHolder = holder as BaseCarouselViewHolder<DATA>?
        super.bindView(itemData, viewHolder)
        data = itemData
        // onItemBound fires only the first time a given data object is bound; isTracked is set
        // afterwards, so later binds of the same object skip it.
        if (!itemData.isTracked) {
            listener?.onItemBound(itemData, viewHolder?.itemView)
            itemData.isTracked = true
        }
        recyclerView = viewHolder?.itemView?.findViewById(R.id.recyclerView)
        snapHelper = itemData.snapHelper
        // SnapHelper.attachToRecyclerView throws if the view already has an OnFlingListener. The
        // old listener is therefore cleared and the helper detached from its previous view before
        // it is attached here.
        recyclerView?.onFlingListener = null
        snapHelper?.attachToRecyclerView(null)
        snapHelper?.attachToRecyclerView(recyclerView)
        // Removing before adding stops the same listener from being added again on this view on
        // rebind.
        recyclerView?.removeOnScrollListener(scrollListener)
        // isScrollListenerAdded records on the data whether the shared listener is attached. When
        // tracking is off, the remove above also drops the copy that createViewHolder added.
        if (itemData.isScrollTrackingEnabled) {
            itemData.isScrollListenerAdded = true
            recyclerView?.addOnScrollListener(scrollListener)
        } else {
            itemData.isScrollListenerAdded = false
        }

        // Each list view keeps one ParallaxScrollListener, built with the view, this renderer and a new Rect.
        if (itemData.parallaxEnabled == true) {
            recyclerView?.let {
                val rect = Rect()
                // parallaxListenerFor returns the listener already tagged on this view, so the new
                // Rect is only used the first time. Removing before adding keeps a single
                // registration.
                val psc2 = parallaxListenerFor(it, rect)
                recyclerView?.removeOnScrollListener(psc2)
                recyclerView?.addOnScrollListener(psc2)
            }
        } else {
            recyclerView?.let {
                val rect = Rect()
                // With parallax off, this still creates and tags a listener if the view has none,
                // then removes it, so a view rebound from a parallax item stops parallax
                // scrolling.
                val psc = parallaxListenerFor(it, rect)
                recyclerView?.removeOnScrollListener(psc)
            }
        }
        // The holder binds its data last, after the snap helper and scroll listeners are in place.
        if (viewHolder != null) {
            viewHolder.bindData(itemData)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_horizontal_snap_list, parent, false)
        (view as? ViewGroup)?.setClipChildren(false)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.setRecycledViewPool(null)
        // The listener is also added at creation; bindView removes it first, so a bind does not
        // register it twice.
        recyclerView?.addOnScrollListener(scrollListener)
        return createItemViewHolder(view)
    }

    override fun rebindView(
        item: SnippetData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val itemData = item as DATA
        val viewHolder = holder as BaseCarouselViewHolder<DATA>?
        super.rebindView(itemData, viewHolder, payloads)
        // Payloads are handled in order. Anything that is not one of the listed events falls to
        // the else branch and is ignored.
        payloads.forEach {
            when (it) {
                is HorizontalListAdapterDelegate.HorizontalListEvent.RemoveItemEvent -> {
                    viewHolder?.getSectionAdapter()?.let { adapter ->
                        adapter.updateItem(adapter.itemCount, null)
                        // After the adapter changes, its items are copied into
                        // itemData.horizontalItems, so later binds and the ScrollToPositionEvent
                        // size check see the same list.
                        adapter.items?.let { adapterItems ->
                            itemData.horizontalItems?.let { listItems ->
                                listItems.clear()
                                listItems.addAll(adapterItems)
                            }
                        }
                    }
                }
                is HorizontalListAdapterDelegate.HorizontalListEvent.CollapseEvent -> {
                    viewHolder?.getSectionAdapter()?.let { adapter ->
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
                    // Scrolls only to a position inside the data list. With 5 items, positions 0
                    // to 4 scroll, while 5 or -1 are ignored; an empty or null list ignores every
                    // request.
                    if (size != 0 && position in 0..<size) {
                        // The RecyclerView is looked up from this holder's own view, not from the
                        // recyclerView field, which may belong to another bound item.
                        val rv = viewHolder?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
                        if (it.smooth) {
                            rv?.smoothScrollToPosition(position)
                        } else {
                            rv?.scrollToPosition(position)
                        }
                    }
                }
                is HorizontalListAdapterDelegate.HorizontalListEvent.SmoothScrollToStartEvent -> {
                    val rv = viewHolder?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
                    rv?.smoothScrollToPosition(0)
                }
                is HorizontalListAdapterDelegate.HorizontalListEvent.VisibilityEvent -> {
                    val rv = viewHolder?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
                    // Scrolling is switched in the data, and on the layout manager only when it is
                    // a SpanLayoutConfigGridLayoutManager.
                    itemData.setScrollingEnabled(it.visible)
                    val layoutManager = rv?.layoutManager as? SpanLayoutConfigGridLayoutManager
                    if (layoutManager != null) {
                        layoutManager.isScrollingEnabled = it.visible
                    }
                    viewHolder?.getSectionAdapter()?.items?.filterIsInstance<OverlayAnimationProvider>()
                        ?.forEach { provider -> provider.hasInteracted = true }
                    val count = viewHolder?.getSectionAdapter()?.itemCount ?: 1
                    // Refreshes positions 1 to count - 1 and leaves position 0 unchanged; with 4
                    // items, positions 1, 2 and 3 are redrawn. count falls back to 1 only when
                    // there is no adapter, and then no call is made.
                    viewHolder?.getSectionAdapter()?.notifyItemRangeChanged(1, count - 1, null)
                }
                else -> null
            }
        }
    }

    /**
     * One ParallaxScrollListener is cached per RecyclerView in its tag under R.id.recyclerView.
     * Later calls return that instance and ignore the rect argument.
     */
    private fun parallaxListenerFor(rv: RecyclerView, rect: Rect): ParallaxScrollListener {
        (rv.getTag(R.id.recyclerView) as? ParallaxScrollListener)?.let { return it }
        val created = ParallaxScrollListener(rv, this as HorizontalSnapListRenderer<DataBase>, rect)
        rv.setTag(R.id.recyclerView, created)
        return created
    }

    /**
     * Subclasses build the holder around the inflated view; bindView and rebindView cast it to
     * BaseCarouselViewHolder<DATA>.
     */
    abstract fun createItemViewHolder(view: View): BaseCarouselViewHolder<DATA>
}
