/*
 * A RendererAdapter for UniversalItemData that keeps an optional load-more placeholder as the last
 * list item. It also reports item impressions. Load-more is on only while loadMoreConfig is
 * non-null. updateLoadMoreState then adds, updates or removes the trailing placeholder to match
 * the state. When a holder is attached, its tracking data is reported once and a
 * TrackingTouchListener is put on its click view. After every bind, a FooterScrollRunnable is
 * queued on the main looper.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data

open class LoadMoreAdapter(list: List<*>) : RendererAdapter<UniversalItemData>(list) {

    var loadMoreConfig: LoadMoreConfig2? = null
    var footerProvider: FooterProvider? = null
    var loadMoreState: LoadMoreState? = null

    /**
     * Used to post work to run later on the main thread, after the current bind has finished.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The base class counts no extra items, and subclasses can override this.
     */
    open fun getExtraItemCount(): Int {
        return 0
    }

    // True when the last item is the load-more placeholder
    val hasLoadMoreItem: Boolean
        get() {
            // Checks only the last position. For example, with 5 items it tests the item at index
            // 4. With 0 items the result is false.
            return itemCount
                .takeIf { it > 0 }
                ?.let { position ->
                    position.takeIf { getItemData(position - 1) is LoadMoreRenderer.LoadMoreRendererData }
                }
                ?.let { true } ?: false
        }


    val isLoadMoreEnabled: Boolean
        get() = loadMoreConfig != null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Posted after every bind, so the runnable runs only after this bind has returned.
        mainHandler.post(FooterScrollRunnable(position, this))
    }

    /**
     * Reports the impression of an item whose holder was shown outside the list (such as the
     * pull-to-refresh header), as onViewAttachedToWindow does for list items: once, unless
     * trackAgain is set.
     */
    fun notifyParentHolder(holder: RecyclerView.ViewHolder, item: UniversalItemData, trackAgain: Boolean) {
        // The delegate's tracking data is used first. Only if that is null is the item itself
        // used, and only when it is TrackableItem; otherwise nothing happens.
        val delegate = getRegistry().getDelegate(getRegistry().getViewType(item.javaClass))
        val trackable = delegate.getTrackingDataProvider(item) ?: item as? TrackableItem ?: return
        // Even with trackAgain set, disableImpressionTracking still blocks the report. When
        // trackingProvider is null, the item is still marked as tracked but nothing is sent.
        if ((trackAgain || !trackable.isTracked) && !trackable.disableImpressionTracking()) {
            trackable.isTracked = true
            TrackingRegistry.trackingProvider?.reportFailure(trackable, null)
        }
    }

    fun updateLoadMoreState(loadMoreState: LoadMoreState) {
        // With no loadMoreConfig, the call is ignored and loadMoreState keeps its old value.
        if (isLoadMoreEnabled) {
            this.loadMoreState = loadMoreState
            when (loadMoreState) {
                LoadMoreState.STARTED, LoadMoreState.ERROR -> {
                    if (!isLoadMoreEnabled || loadMoreState == LoadMoreState.FINISHED) return
                    // An existing placeholder is reused. Its state is set and its payload and
                    // error message are cleared, so an ERROR followed by STARTED shows no stale
                    // error. If there is no placeholder, a new one is appended.
                    if (hasLoadMoreItem) {
                        val position = itemCount - 1
                        (getItem(position) as LoadMoreRenderer.LoadMoreRendererData).apply {
                            state = loadMoreState
                            payload = null
                            trackingErrorMessage = null
                        }
                        // For example, with 10 items and the placeholder at index 9, only index 9
                        // is rebound.
                        notifyItemChanged(position)
                    } else {
                        appendItem(
                            LoadMoreRenderer.LoadMoreRendererData(
                                loadMoreState, null
                            )
                        )
                    }
                }

                LoadMoreState.FINISHED -> {
                    if (!isLoadMoreEnabled || !hasLoadMoreItem) return
                    // The last item is removed only when hasLoadMoreItem has confirmed that it is
                    // the placeholder.
                    removeItem(itemCount - 1)
                }

                else -> Unit
            }
        }
    }

    interface FooterProvider {
        fun createFooterHolder(parent: Context): DataViewHolder<ProviderSnippetDelegate.ViewHolderFactory>
        fun isFooterVisible(): Boolean
        fun getFooterData(): FooterSnippetType2Data?
    }

    /**
     * Within this class only its presence is checked, through isLoadMoreEnabled.
     */
    interface LoadMoreConfig2 {
        fun createLoadMoreRenderer(context: Context): RecyclerView.ViewHolder
        fun onRetry()
        fun isRetryAllowed(): Boolean
        fun getLoadMoreLimit(): Int
    }

    // Reports the impression of an attached item once and attaches touch tracking to its view
    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The position can be NO_POSITION for a holder that is no longer bound, so the checks
        // below guard the lookups into items.
        val position = holder.adapterPosition

        if (position != RecyclerView.NO_POSITION && position != Int.MIN_VALUE && position >= 0 && position < items.size) {

            // The view type comes from the registry's callbackHandler, while the tracking data
            // comes from items at the same position.
            val viewType = getRegistry().getViewType(getRegistry().callbackHandler.getItemAt(position).javaClass)
            val delegate = getRegistry().getDelegate(viewType)

            var item = delegate.getTrackingDataProvider(items[position])

            if (item == null) {
                val actualItem = items[position]
                if (actualItem is TrackableItem) {
                    item = actualItem
                }
            }

            if (item == null)
                return
            else {
                // Unlike notifyParentHolder, this path never tracks an item twice.
                if (!item.isTracked && !item.disableImpressionTracking()) {
                    item.isTracked = true
                    val tracker = TrackingRegistry.trackingProvider
                    if (tracker != null) {
                        tracker.reportFailure(item, null)
                    }
                }

                // Items that are MapUtils get no touch listener.
                if (item !is MapUtils) {

                    val viewTypeForClick = getRegistry().getViewType(getRegistry().callbackHandler.getItemAt(holder.adapterPosition).javaClass)
                    val delegateForClick = getRegistry().getDelegate(viewTypeForClick)
                    // The listener goes on the delegate's click view when it has one, and
                    // otherwise on the whole item view.
                    delegateForClick.getClickView(holder.itemView)?.run {
                        setOnTouchListener(TrackingTouchListener(item))
                    } ?: run {
                        holder.itemView.setOnTouchListener(TrackingTouchListener(item))
                    }
                }
            }
        }


    }

    enum class LoadMoreState {
        STARTED,
        ERROR,
        FINISHED;
    }


}
