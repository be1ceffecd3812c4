package unnamed

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import kotlin.jvm.internal.Ref

/**
 * Renders an autoplay video carousel. When autoplay is on, it takes views from the preloaded pool
 * first and creates new ones once the pool runs out.
 */
class VideoCarouselRenderer(
    interaction: SnippetInteraction3?,
    val autoPlay: Boolean? = false,
    snippetType: Int = 1
) : BaseSnippetAdapter<EmptySnippetData2>(EmptySnippetData2::class.java, snippetType) {
    val interaction: V3VideoWidget.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // The widget is held in a Ref so the view holder gets a holder object even though which
        // widget fills it is only decided below.
        val view = Ref.ObjectRef<V3VideoWidget?>()
        var recycledView: V3VideoWidget? = null
        if (autoPlay == true) {
            // Reuse the next preloaded video view while the pool still has one
            try {
                val preloadedViews = ItemRegistry.preloadedViews
                if (ItemRegistry.nextIndex < preloadedViews.size) {
                    // nextIndex moves forward only when a view was actually taken, so a null slot
                    // is tried again on the next call.
                    recycledView = ListUtils.getOrNull(ItemRegistry.nextIndex, preloadedViews)
                    if (recycledView != null) {
                        ItemRegistry.nextIndex++
                    }
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                CrashLogging.logger?.logException(e)
                // An out-of-range read is logged and treated as an empty pool, so a fresh widget
                // is built instead.
                recycledView = null
            }
            // Preloaded widgets receive this renderer's interaction before reuse.
            recycledView?.setInteraction(interaction)
            view.element = recycledView
        }
        // Reached when autoplay is off, the pool is exhausted, or the pooled slot was null.
        if (view.element == null) {
            val zPlayerViewContainer = ZPlayerViewContainer(context)
            val playerView = zPlayerViewContainer.findViewById<PlayerView>(R.id.playerView)
            val toggle = ScratchCardToggle2()
            view.element = V3VideoWidget(
                parent.context,
                toggle,
                zPlayerViewContainer,
                PlayerViewToroPlayer(playerView, toggle, null, null),
                interaction
            ).apply {
                setViewLayoutDefaults(
                    asView = this,
                    verticalMarginId = R.dimen.items_per_screen_v2_res_snippet_type_14_carousel,
                    anchorWidth = this@VideoCarouselRenderer.viewWidth,
                    anchorHeight = 0
                )
                // Height floor is three quarters of the screen width, e.g. 1080 px wide gives 810
                // px.
                minimumHeight = (screenWidth * 0.75).toInt()
                setup(NoOpAction.instance)
            }
        }
        return PendingItemViewHolder(view)
    }

    override fun rebindView(
        item: EmptySnippetData2,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        // Any item that is not EmptySnippetData2 throws ClassCastException here.
        val snippetData = item as EmptySnippetData2
        super.rebindView(snippetData, holder, payloads)
        payloads.forEach { payload ->
            if (payload is CompletelyVisiblePayload) {
                (holder?.itemView as? V3VideoWidget)?.let {
                    if (payload.visible) {
                        it.playbackLifecycle.onPause()
                    } else {
                        it.playbackLifecycle.onStart()
                    }
                }
            } else if (payload is Lifecycle.State) {
                (holder?.itemView as? V3VideoWidget)?.let {
                    if (payload.isAtLeast(Lifecycle.State.RESUMED)) {
                        it.baseFragment?.releaseItem()
                    } else if (payload.isAtLeast(Lifecycle.State.STARTED)) {
                        it.baseFragment?.clearItem()
                    }
                }
            } else if (payload is SoundChangedPayload) {
                (holder?.itemView as? V3VideoWidget)?.setSoundState(false)
            }
        }
    }
}
