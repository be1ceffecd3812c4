/*
 * Creates and rebinds video carousel views. When autoPlay is true, it takes the next preloaded
 * VideoSnippetView from ItemRegistry, whose count field is a cursor shared by every holder
 * created. Otherwise, or when the pool has nothing left, it builds a new VideoSnippetView around a
 * player container, a toggle and a PlayerViewToroPlayer. On rebind, payloads are handled in list
 * order. Visibility payloads start or pause the view, lifecycle states release or clear the
 * controller's item, and sound payloads turn the sound off.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import kotlin.jvm.internal.Ref

class VideoCarouselRenderer(
    interaction: SnippetInteraction3?,
    val autoPlay: Boolean? = false,
    snippetType: Int = 1
) : BaseSnippetAdapter<EmptySnippetData2>(EmptySnippetData2::class.java, snippetType) {
    val interaction: VideoSnippetView.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // The view is held in a Ref, and that Ref is what ResCardVideoViewHolder receives.
        val view = Ref.ObjectRef<VideoSnippetView>()
        var recycledView: VideoSnippetView? = null
        if (autoPlay == true) {
            // Reuse the next preloaded video view while the pool still has one
            try {
                val preloadedViews = ItemRegistry.items
                // The cursor must be below the pool size to take a view. For example, with 3
                // preloaded views and count already at 3, nothing is taken and a new view is
                // built.
                if (ItemRegistry.count < preloadedViews.size) {
                    recycledView = ListUtils.getItemOrNull(ItemRegistry.count, preloadedViews)
                    if (recycledView != null) {
                        // The cursor moves only when a view was actually taken.
                        ItemRegistry.count++
                    }
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                EventLoggerUtils.logger?.onError(e)
                // An index error is logged and treated as an empty pool.
                recycledView = null
            }
            // A reused view gets this adapter's interaction in place of whatever it held.
            recycledView?.setInteraction(interaction)
            recycledView?.let { view.element = it }
        }
        // This runs when autoPlay is not true or when the pool gave no view.
        if (view.element == null) {
            val zPlayerViewContainer = ZPlayerViewContainer(context)
            val playerView = zPlayerViewContainer.findViewById<PlayerView>(R.id.playerView)
            // The same toggle goes to both the snippet view and its player.
            val toggle = ScratchCardToggle()
            view.element = VideoSnippetView(
                parent.context,
                toggle,
                zPlayerViewContainer,
                PlayerViewToroPlayer(playerView, toggle, null, null),
                interaction
            ).apply {
                setViewLayoutDefaults(
                    R.dimen.items_per_screen_v2_res_snippet_type_14_carousel,
                    this@VideoCarouselRenderer.viewWidth,
                    0
                )
                // The minimum height is 75% of the screen width. For example, a width of 1080
                // gives 810.
                minimumHeight = (getScreenWidth() * 0.75).toInt()
                setActionListener(NoOpAction)
            }
        }
        return ResCardVideoViewHolder(view)
    }

    override fun rebindView(
        item: EmptySnippetData2,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val snippetData = item
        // The base class rebinds first, and then the payloads are applied.
        super.rebindView(snippetData, holder, payloads)
        payloads.forEach { payload ->
            if (payload is CompletelyVisiblePayload) {
                (holder?.itemView as? VideoSnippetView)?.let {
                    if (payload.visible) {
                        it.onPause()
                    } else {
                        it.onStart()
                    }
                }
            } else if (payload is Lifecycle.State) {
                (holder?.itemView as? VideoSnippetView)?.let {
                    // RESUMED is tested before STARTED because a resumed state is also at least
                    // STARTED. In the other order, RESUMED would reach clearItem. States below
                    // STARTED do nothing.
                    if (payload.isAtLeast(Lifecycle.State.RESUMED)) {
                        it.controller.releaseItem()
                    } else if (payload.isAtLeast(Lifecycle.State.STARTED)) {
                        it.controller.clearItem()
                    }
                }
            } else if (payload is SoundChangedPayload) {
                (holder?.itemView as? VideoSnippetView)?.setSoundState(false)
            }
        }
    }
}
