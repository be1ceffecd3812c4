/*
 * Drives a RecyclerView from a list of items by sending each item, by its runtime class, to a
 * renderer held in a lazily built registry that init fills from the constructor's list. View types
 * come from item classes. Holder creation and full binds wrap the renderer call in optional system
 * tracing, method tracing and timing entries in RenderTimeTracker, while binds with payloads go
 * straight to rebindView. submitItems updates the list either through DiffUtil with
 * diffingCallback or by plain replacement.
 */
package unnamed

import android.content.Context
import android.os.Debug
import android.os.Trace
import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell

open class RendererAdapter<ITEM : UniversalItemData>(
    renderers: List<*>
) : SnippetListHolder<ITEM>() {
    /**
     * When true, each full bind stores the attached RecyclerView's measured width in a
     * DataViewHolder's position, or null while detached.
     */
    var useMeasuredWidth = false

    var itemConfig: Any? = null

    var diffingCallback: DiffingCallback<ITEM>? = null

    /**
     * Handed to any HorizontalListAdapterDelegate just before it creates a holder.
     */
    var viewPool: RecyclerView.RecycledViewPool? = null

    /**
     * Set on attach and cleared on detach; it is only read for useMeasuredWidth.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Built once on first access, which is in init when any renderer is registered; logger onHide
     * runs at that moment if a logger is set.
     */
    @get:JvmName("registry") val registry by lazy {
        val callback = RendererAdapterCallback(this)
        TrackingRegistry.logger?.onHide()
        ViewRendererRegistry<ITEM>(callback)
    }

    init {
        // Keeps only ClickableSnippetRenderer entries and registers them in list order. The
        // generic cast is unchecked, so mismatched type arguments are not caught here.
        renderers.mapNotNull {
            if (it is ClickableSnippetRenderer<*, *>) {
                return@mapNotNull (it as? ClickableSnippetRenderer<ITEM, RecyclerView.ViewHolder>)
            } else return@mapNotNull null
        }.forEach {
            getRegistry().registerDelegate(it)
        }
    }

    fun getRegistry(): BaseItemAdapter<ITEM> {
        return registry as BaseItemAdapter<ITEM>
    }

    final override fun getItemViewType(position: Int): Int {
        // The type comes from the item's exact runtime class, so every item of one class maps to
        // the same renderer.
        return getRegistry().getViewType(getRegistry().callbackHandler.getItemAt(position).javaClass)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val renderer = getRegistry().getDelegate(viewType)
        if (renderer is HorizontalListAdapterDelegate) {
            renderer.recycledViewPool = viewPool
        }
        // The renderer's hash code keys the tracker in RenderTimeTracker.timings, and endTiming
        // below uses the same key; trace tags fall back to the renderer's simple class name.
        val vhHashCode = renderer.hashCode()
        val vhRendererSimpleName = renderer.javaClass.simpleName
        val performanceConfig = renderer.getPerformanceAnalysisTrackerConfig()

        if (performanceConfig.shouldEnableOnCreateSystemTracing) {
            Trace.beginSection(performanceConfig.onCreateSystemTraceTag ?: vhRendererSimpleName)
        }

        if (performanceConfig.shouldEnableOnCreateMethodTracing) {
            Debug.startMethodTracing(performanceConfig.onCreateMethodTraceTag ?: vhRendererSimpleName)
        }

        val tracker = PerformanceTracker(
            shouldTrackEvaluation = performanceConfig.shouldEnableGlobalPerformanceTracing,
            reportingTag = performanceConfig.customOnCreateLoggerPrefix
        )
        if (tracker.shouldTrackEvaluation) {
            tracker.startTime = System.currentTimeMillis()
            RenderTimeTracker.timings[vhHashCode] = tracker
        }

        val srVH = renderer.createViewHolder(parent)

        RenderTimeTracker.endTiming(vhHashCode, vhRendererSimpleName)

        // Each end mirrors its begin's condition, so sections and method traces stay paired.
        if (performanceConfig.shouldEnableOnCreateSystemTracing) {
            Trace.endSection()
        }

        if (performanceConfig.shouldEnableOnCreateMethodTracing) {
            Debug.stopMethodTracing()
        }

        return srVH
    }

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val item = getItemAt(position)
        val renderer = getRegistry().getDelegate(getRegistry().getViewType(item!!.javaClass))
        // Non-empty payloads take the partial path: rebindView, with no tracing or timing.
        if (payloads.isNotEmpty()) {
            renderer.rebindView(item, holder, payloads)
        } else {

            // Binds key timing by the item's hash code rather than by the renderer's.
            val vhHashCode = item.hashCode()
            val vhItemSimpleName = item!!.javaClass.simpleName
            val performanceConfig = renderer.getPerformanceAnalysisTrackerConfig()

            if (performanceConfig.shouldEnableOnBindSystemTracing) {
                Trace.beginSection(performanceConfig.onBindSystemTraceTag ?: vhItemSimpleName)
            }

            if (performanceConfig.shouldEnableOnBindMethodTracing) {
                Debug.startMethodTracing(performanceConfig.onBindMethodTraceTag ?: vhItemSimpleName)
            }

            val tracker = PerformanceTracker(
                shouldTrackEvaluation = performanceConfig.shouldEnableGlobalPerformanceTracing,
                reportingTag = performanceConfig.customOnBindLoggerPrefix
            )
            if (tracker.shouldTrackEvaluation) {
                tracker.startTime = System.currentTimeMillis()
                RenderTimeTracker.timings[vhHashCode] = tracker
            }

            (holder as? DataViewHolder<*>)?.let { dataHolder ->
                dataHolder.position = if (useMeasuredWidth) recyclerView?.measuredWidth else null
            }

            // Binds right away if the async cell is already inflated, otherwise queues the binding
            (holder.itemView as? AsyncCell)?.also {
                val bindFunc: AsyncCell.() -> Unit = {
                    renderer.bindView(item, holder)
                }
                if (it.isInflated) {
                    it.bindFunc()
                } else {
                    it.pendingActions.add(bindFunc)
                }
            } ?: renderer.bindView(item, holder)

            // If the bind was queued on an uninflated AsyncCell, timing and tracing end here
            // before the bind itself runs.
            RenderTimeTracker.endTiming(vhHashCode, vhItemSimpleName)

            if (performanceConfig.shouldEnableOnBindSystemTracing) {
                Trace.endSection()
            }

            if (performanceConfig.shouldEnableOnBindMethodTracing) {
                Debug.stopMethodTracing()
            }
        }
    }

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val viewType = holder.itemViewType
        // Recycling is forwarded to the renderer matching the holder's view type.
        getRegistry().getDelegate(viewType).recyclerViewHolder(holder)
    }

    /**
     * Matches items by the UniversalItemData class itself and shows an empty Space; the class cast
     * is unchecked.
     */
    inner class PlaceholderRenderer :
        ClickableSnippetRenderer<ITEM, RecyclerView.ViewHolder>(
            UniversalItemData::class.java as Class<ITEM>
        )
    {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = PlaceholderViewHolder(parent.context)
    }

    class PlaceholderViewHolder(context: Context) :
        RecyclerView.ViewHolder(
            Space(context).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            }
        )

    fun submitItems(
        preventSubmitWithOutChange: Boolean,
        items: List<ITEM>
    ) {
        // With the flag set, an empty list is ignored and the current items stay shown.
        if (preventSubmitWithOutChange && items.isEmpty()) return

        // also yields diffingCallback itself, so replaceItems runs exactly when no diffing
        // callback is set.
        diffingCallback.also { diff ->
            if (diff != null) {
                // currentItems is changed in place, so the callback is given the old list before
                // it is overwritten.
                val old = currentItems.also { arrayList ->
                    diff.updateItems(arrayList, items)
                }
                with(DiffUtil.calculateDiff(diff)) {
                    // The list is swapped before dispatching because the notifications make
                    // RecyclerView read the new items. For example, going from [A, B] to [B, C],
                    // the removal of A and the insertion of C are reported once the list already
                    // holds [B, C].
                    old.clear()
                    old.addAll(items)
                    dispatchUpdatesTo(
                        AdapterListUpdateCallback(this@RendererAdapter)
                    )
                    Unit
                }
            } else null
        } ?: replaceItems(items)
    }
}
