/*
 * Backs a carousel row whose content is a horizontal inner SushiRecyclerView fed by a
 * subclass-supplied LoadMoreAdapter. Construction installs a span grid layout manager and adds
 * scrollListener as an item decoration. bindData then picks a layout manager from the data
 * (staggered, centre zoom or span grid), sets the adapter and items, adds or removes the
 * decoration according to the data's flag, and posts a scroll runnable. getSectionAdapter is
 * called several times per bind, so it has to return the same adapter each time for the items to
 * reach the attached one.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicatorWithCount
import com.zomato.ui.lib.utils.CenterZoomLayoutManager

abstract class BaseCarouselViewHolder<DATA : DataBase>(view: View, list: List<*>) : RecyclerView.ViewHolder(view),
    ViewCallbacks {

    val recyclerView: SushiRecyclerView = view.findViewById(R.id.recyclerView)
    var data: DATA? = null
    val bottomText: ZTextView = view.findViewById(R.id.bottomText)
    /**
     * Replaced by bindData as the data asks, and handed to recyclerView only after that choice is
     * made.
     */
    var layoutManager: RecyclerView.LayoutManager
    val scrollListener: ScrollListener
    val dotsIndicator: ViewPager2OverflowIndicatorWithCount =
        view.findViewById(R.id.dotsBottomIndicator)

    abstract fun getSectionAdapter(): LoadMoreAdapter

    init {
        // The cast widens the type argument without a check, so the helper objects accept any data
        // subtype.
        scrollListener = ScrollListener(SpacingOffsetProvider(DimensionLambda(this as BaseCarouselViewHolder<DataBase>)))
        val manager: LinearLayoutManager = SpanLayoutConfigGridLayoutManager(
            view.context,
            orientation = RecyclerView.HORIZONTAL,
            provider = SnippetItemProvider(this as BaseCarouselViewHolder<DataBase>)
        )
        // Lets the manager recycle its children when the RecyclerView is detached from the window.
        manager.recycleChildrenOnDetach = true
        layoutManager = manager
        recyclerView.setLayoutManager(manager)
        // Added once here, so the decoration is present from the start until a bind with the flag
        // false removes it.
        recyclerView.addItemDecoration(scrollListener)
    }

    open fun bindData(data: DATA) {
        this.data = data
        bindTextDataDefaults(
            bottomText,
            ZTextData.Companion.create(
                14,
                data.bottomText
            )
        )
        // 0 is View.VISIBLE and 8 is View.GONE, so the label takes no space when bottomText is
        // null.
        bottomText.visibility = if (data.bottomText != null) 0 else 8
        getSectionAdapter().loadMoreState = data.getLoadMoreState()
        val isVertical = data.isStaggered()
        val view = itemView
        val resolver = recyclerView
        // Chooses the layout manager, and each labelled return ends the choice. Staggered data
        // keeps a StaggeredGridLayoutManager whose span count already matches (current 2, data 2).
        // Otherwise it gets a new one (current 2, data 3).
        run mainBlock@ {
            if (isVertical) {
                val staggeredGridLayoutManager = layoutManager as? StaggeredGridLayoutManager
                val currentSpanCount: Int? = staggeredGridLayoutManager?.spanCount
                if (layoutManager is StaggeredGridLayoutManager) {
                    val spanCount = data.getSpanCount()
                    if (currentSpanCount != null && currentSpanCount == spanCount) {
                        return@mainBlock
                    }
                }
                layoutManager = StaggeredGridLayoutManager(data.getSpanCount(), RecyclerView.HORIZONTAL)
                return@mainBlock
            }
            // Centre zoom gets a new manager on every bind, plus loose side padding and base
            // bottom padding. The other branches leave the padding as it already is.
            if (data.isCenterZoomEnabled()) {
                layoutManager = CenterZoomLayoutManager(
                    data.magnifyingFactor,
                    data.getCenterZoomFlag() ?: false
                )
                resolver.setPadding(
                    getPixelOffset(view.getContext(), R.dimen.sushi_spacing_loose),
                    0,
                    getPixelOffset(view.getContext(), R.dimen.sushi_spacing_loose),
                    getPixelOffset(view.getContext(), R.dimen.sushi_spacing_base)
                )
                return@mainBlock
            }
            // An existing span grid manager is reused, so its settings carry across binds. Only a
            // manager of another kind is replaced.
            if (layoutManager !is SpanLayoutConfigGridLayoutManager) {
                val manager: LinearLayoutManager = SpanLayoutConfigGridLayoutManager(
                    view.context,
                    orientation = RecyclerView.HORIZONTAL,
                    provider = SnippetItemProvider(this as BaseCarouselViewHolder<DataBase>)
                )
                manager.recycleChildrenOnDetach = true
                layoutManager = manager
            }
        }
        // Scrolling can be switched only on the span grid manager. Staggered and centre zoom
        // managers skip this step.
        val manager =
            (if (layoutManager is SpanLayoutConfigGridLayoutManager) layoutManager else null) as SpanLayoutConfigGridLayoutManager?
        if (manager != null) {
            manager.isScrollingEnabled = data.isScrollingEnabled()
        }
        resolver.setLayoutManager(layoutManager)
        resolver.adapter = getSectionAdapter()
        // Null items bind as an empty list.
        getSectionAdapter().setItems(data.items ?: ArrayList<UniversalItemData>())
        // The attach runs on every bind, as the flag lives on the data and not on this holder's
        // recycler view. A null shouldAttachScrollListener leaves both the listener and the flag
        // untouched.
        if (data.shouldAttachScrollListener() == true) {
            // Removing first keeps the decoration from being added twice when it is already
            // present.
            resolver.removeItemDecoration(scrollListener)
            resolver.addItemDecoration(scrollListener)
            data.setScrollListenerAttached(true)
        } else if (data.shouldAttachScrollListener() == false) {
            resolver.removeItemDecoration(scrollListener)
            data.setScrollListenerAttached(false)
        }
        // Posted to run after the current work on the view's message queue, by which point the
        // adapter, items and layout manager are all set.
        view.post(
            ScrollToPositionRunnable2(
                data = data,
                owner = this,
                recyclerView = resolver
            )
        )
    }

    /**
     * Passing the payload lets the adapter rebind the item partly rather than in full.
     */
    open fun notifyPayload(pos: Int, payload: Any?) {
        getSectionAdapter().notifyItemChanged(pos, payload)
    }

    /**
     * If no data has been bound yet, both the shown and hidden callbacks pass a null config.
     */
    override fun onShow() {
        recyclerView.onCarouselShown(data?.getVisibilityConfig())
    }

    override fun onHide() {
        recyclerView.onCarouselHidden(data?.getVisibilityConfig())
    }
}
