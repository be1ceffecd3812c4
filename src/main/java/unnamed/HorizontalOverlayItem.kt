/*
 * Renders horizontal overlay cards, with one renderer instance per card data class: createItems
 * builds six that share one items list and listener, and clazz decides which layout
 * createViewHolder inflates. Each view holder is a BGLayoutViewHolder whose fixed-size parts are
 * set to half the screen width. bindView hands a full bind to the holder. rebindView turns each
 * payload into an inner adapter notification, a children reset, a scroll, or a video pause or
 * resume.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * C only constrains the type argument; the layout is chosen at run time from clazz, which is also
 * passed to the base renderer.
 */
class HorizontalOverlayItem<C : BGLayoutCardData>(
    val items: MutableList<in ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>>,
    val listener: SnippetInteraction3?,
    val clazz: Class<out BGLayoutCardData>
) : ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>(clazz) {

    companion object {

        fun createItems(
            items: ArrayList<in ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>>,
            listener: SnippetInteraction3?
        ): List<HorizontalOverlayItem<*>> {
            // BGLayoutCardData comes last and takes the else branch in createViewHolder, which
            // inflates the combined layout.
            return listOf(
                HorizontalOverlayItem<SnippetBackgroundData>(
                    items,
                    listener,
                    SnippetBackgroundData::class.java
                ),
                HorizontalOverlayItem<CardCarouselStyle>(
                    items,
                    listener,
                    CardCarouselStyle::class.java
                ),
                HorizontalOverlayItem<CardBackgroundModel>(
                    items,
                    listener,
                    CardBackgroundModel::class.java
                ),
                HorizontalOverlayItem<CardBackgroundData>(
                    items,
                    listener,
                    CardBackgroundData::class.java
                ),
                HorizontalOverlayItem<CardBackgroundData2>(
                    items,
                    listener,
                    CardBackgroundData2::class.java
                ),
                HorizontalOverlayItem<BGLayoutCardData>(
                    items,
                    listener,
                    BGLayoutCardData::class.java
                )
            )
        }

        /**
         * The multiplication comes before the division so integer math keeps precision: a 1081 px
         * wide screen at 50 gives 54050 / 100 = 540 px.
         */
        fun Context.getWidthPercent(percent: Int) = (getScreenWidthPixels() * percent) / 100
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Every width override below uses this one half-screen value.
        val itemWidth = context.getWidthPercent(50)
        val view: View
        // The branches compare clazz, the class this renderer was built for, by equality; any
        // other class, including BGLayoutCardData, takes else.
        when (clazz) {
            SnippetBackgroundData::class.java -> {
                view = inflater.inflate(R.layout.item_horizontal_overlay_list_1, parent, false)
            }
            CardCarouselStyle::class.java -> {
                view = inflater.inflate(R.layout.item_horizontal_overlay_list_2, parent, false)
            }
            CardBackgroundModel::class.java -> {
                view = inflater.inflate(R.layout.item_horizontal_overlay_list_3, parent, false)
                view.findViewById<ViewGroup>(R.id.type_3_container)?.layoutParams?.width = itemWidth
            }
            CardBackgroundData::class.java -> {
                view = inflater.inflate(R.layout.item_horizontal_overlay_list_4, parent, false)
                view.findViewById<ViewGroup>(R.id.type_4_container)?.layoutParams?.width = itemWidth
                // This lookup has no safe call, so the layout must contain type_4_footer_container
                // or creation fails with a NullPointerException.
                view.findViewById<LinearLayout>(R.id.type_4_footer_container)
                    .layoutParams.width = itemWidth
            }
            CardBackgroundData2::class.java -> {
                view = inflater.inflate(R.layout.item_horizontal_overlay_list_6, parent, false)
                view.findViewById<ViewGroup>(R.id.type_6_container)?.layoutParams?.width = itemWidth
                // The type 6 layout reuses the type_4_footer_container id for its footer.
                view.findViewById<LinearLayout>(R.id.type_4_footer_container)
                    .layoutParams.width = itemWidth
            }
            else -> {
                // The combined layout must hold all four containers, because every lookup here is
                // dereferenced without a null check.
                view = inflater.inflate(R.layout.item_horizontal_overlay_list, parent, false)
                view.findViewById<ViewGroup>(R.id.type_3_container).layoutParams.width = itemWidth
                view.findViewById<ViewGroup>(R.id.type_4_container).layoutParams.width = itemWidth
                view.findViewById<ViewGroup>(R.id.type_4_footer_container)
                    .layoutParams.width = itemWidth
                view.findViewById<ViewGroup>(R.id.type_6_container).layoutParams.width = itemWidth
            }
        }
        // Every layout must contain tv_feature_set, and it gets the same width.
        view.findViewById<ZTextView>(R.id.tv_feature_set).layoutParams.width = itemWidth
        // Passing null drops any pool set on the inner list, so RecyclerView creates a private
        // pool for it when one is first needed.
        view.findViewById<RecyclerView>(R.id.recyclerView)?.setRecycledViewPool(null)
        // items and listener go to the holder, so all renderers from createItems feed the same
        // list and callback.
        return BGLayoutViewHolder(view, items, listener)
    }

    override fun bindView(currentItem: UniversalItemData, holder: RecyclerView.ViewHolder?) {
        // Both casts assume only BGLayoutCardData and BGLayoutViewHolder reach this renderer; a
        // null holder is allowed and skips bindData.
        val item = currentItem as BGLayoutCardData
        val viewHolder = holder as BGLayoutViewHolder?
        super.bindView(item, viewHolder)
        viewHolder?.bindData(item)
    }

    override fun rebindView(
        currentItem: UniversalItemData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val item = currentItem as BGLayoutCardData
        val viewHolder = holder as BGLayoutViewHolder?
        super.rebindView(item, viewHolder, payloads)
        // Payloads are applied in list order, and payload types not listed here are ignored.
        payloads.forEach { payload ->
            when (payload) {
                is Payload.ItemDataUpdate -> {
                    // Only position 0 of the inner adapter is refreshed, with a null payload.
                    viewHolder?.adapter?.apply {
                        notifyItemChanged(0, null)
                    }

                }
                is Payload.ItemsReset -> {
                    viewHolder?.adapter?.apply {
                        // The whole inner range is marked changed first, then the card's children
                        // are replaced with items; if children is not a MutableList, the copy is
                        // skipped.
                        notifyItemRangeChanged(0, itemCount, null)
                        items.let {
                            (item.children as? MutableList<UniversalItemData?>)?.run {
                                clear()
                                addAll(it)
                            }
                        }
                    }
                }
                is Payload.ScrollInvalidate -> {
                    viewHolder?.adapter?.apply {
                        notifyItemChanged(0)
                        items.let {
                            (item.children as? MutableList<UniversalItemData?>)?.run {
                                clear()
                                addAll(it)
                            }
                        }
                    }
                    // After the children reset, item decoration offsets are marked for
                    // recalculation on the next layout.
                    viewHolder?.recyclerView?.invalidateItemDecorations()
                }
                is Payload.StateUpdate -> {
                    viewHolder?.adapter?.notifyItemChanged(0, null)
                }
                is Payload.ViewRefresh -> {
                    // A view refresh only pauses video.
                    viewHolder?.pauseVideo()
                }
                is CompletelyVisiblePayload -> {
                    if (payload.visible) {
                        viewHolder?.resumeVideo()
                    } else {
                        viewHolder?.pauseVideo()
                    }
                }
                is HorizontalListAdapterDelegate.HorizontalListEvent.ScrollToPositionEvent -> {
                    // Out-of-range positions are ignored: with 5 children, position 4 scrolls
                    // while 5 or -1 do nothing, and no children means no scroll.
                    val length = item.children?.size ?: 0
                    if (length != 0 && payload.position >= 0 && payload.position < length) {
                        viewHolder?.itemView?.findViewById<RecyclerView?>(R.id.recyclerView)?.let {
                            if (payload.smooth) {
                                it.smoothScrollToPosition(payload.position)
                            } else {
                                it.scrollToPosition(payload.position)
                            }
                        }
                    }
                }
                is Lifecycle.State -> {
                    when {
                        // RESUMED is checked first because it also satisfies isAtLeast(STARTED);
                        // STARTED alone pauses, and CREATED or lower changes nothing.
                        payload.isAtLeast(Lifecycle.State.RESUMED) -> {
                            viewHolder?.resumeVideo()
                        }
                        payload.isAtLeast(Lifecycle.State.STARTED) -> {
                            viewHolder?.pauseVideo()
                        }
                    }
                }
            }
        }
    }

    /**
     * Marker payloads that carry no data; rebindView tells them apart only by type, with is
     * checks.
     */
    sealed class Payload {

        class ItemDataUpdate : Payload()

        class ItemsReset : Payload()

        class ScrollInvalidate : Payload()

        class StateUpdate : Payload()

        class ViewRefresh : Payload() {
        }
    }
}
