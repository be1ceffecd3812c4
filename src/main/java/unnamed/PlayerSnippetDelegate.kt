/*
 * Builds and refreshes video-player rows in a RecyclerView list. When autoPlay is true,
 * createViewHolder takes views in order from the shared PendingRegistry pool and advances its
 * nextIndex. It only builds a fresh PlayerSnippetView, with its own container, ExoPlayer view and
 * VisibilityChangeHandler, when the pool gives none. rebindView then routes partial-update
 * payloads to the bound view: toggle state, full-visibility changes, lifecycle states for the
 * view's activity callback, and sound changes.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer

/**
 * A recycler-view delegate for [NullSnippetData].
 *
 * @param interaction The click listener to interact with [PlayerSnippetView].
 */
class PlayerSnippetDelegate(interaction: SnippetInteraction?, autoPlay: Boolean?) : BaseSnippetAdapter<NullSnippetData>(NullSnippetData::class.java) {
    @JvmField
    val interaction: PlayerSnippetView.Interaction? = interaction

    @JvmField
    val autoPlay: Boolean? = autoPlay

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // With auto-play, reuse the next pre-built player view from the pool
        var playerSnippet: PlayerSnippetView? = if (autoPlay == true) {
            try {
                // nextIndex moves only when a view comes back, so if getSafely returns null a new
                // view is built and the next holder retries the same slot.
                if (PendingRegistry.nextIndex < PendingRegistry.views.size) {
                    ListUtils.getSafely(PendingRegistry.nextIndex, PendingRegistry.views)?.also {
                        PendingRegistry.nextIndex++
                    }
                } else {
                    null
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // An out-of-range index is logged and treated like an empty pool, so a fresh view
                // is built below.
                CrashReporting.logger?.logException(e)
                null
            }
        } else null
        // A pooled view only gets this delegate's listener; the minimum height and actions set
        // below apply just to newly built views.
        if (playerSnippet != null) playerSnippet.setInteraction(interaction)
        else {
            val playerContainer = ZPlayerViewContainer(parent.context)
            val exoPlayerView = playerContainer.findViewById<PlayerView>(R.id.playerView)
            // The same handler instance goes to both the player wrapper and the view, and
            // rebindView later drives it through onVisible and onInvisible.
            var toroPlayerView = VisibilityChangeHandler()
            val toroPlayer = PlayerViewToroPlayer(exoPlayerView, toroPlayerView, null, null)
            playerSnippet = PlayerSnippetView(
                parent.context,
                toroPlayerView,
                playerContainer,
                toroPlayer,
                interaction
            ).apply {
                // Minimum height is 60% of screen width, truncated: a 1080 px wide screen gives
                // 648 px.
                minimumHeight = (ViewExtensionsKt.getScreenWidth() * 0.6).toInt()
                setActions(NoOpAction.instance)
            }
        }

        return PlayerSnippetViewHolder(playerSnippet)
    }

    /**
     * super does the base rebind first, then payloads are applied in list order; payloads of other
     * types are ignored, and every branch does nothing unless the holder's view is a
     * PlayerSnippetView.
     */
    override fun rebindView(item: NullSnippetData, holder: BaseSnippetViewHolder<NullSnippetData>?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)
        payloads.forEach { payload ->
            when (payload) {
                is TogglePayload -> {
                    (holder?.itemView as? PlayerSnippetView)?.let { playerSnippetView ->
                        val state = payload.state
                        // Without a bound model the toggle state is dropped.
                        playerSnippetView.model?.let { model ->
                            ToggleAnimationHelper.applyToggleState(model, playerSnippetView.topRightLottie, state)
                        }
                    }
                }
                is CompletelyVisiblePayload -> {
                    (holder?.itemView as? PlayerSnippetView)?.let { playerSnippetView ->
                        if (payload.visible) {
                            playerSnippetView.subtitle3Container?.let { subtitle3Container ->
                                if (playerSnippetView.model?.subtitle3?.getAnimationData()?.animate == true) {
                                    // Clearing the flag before shimmering makes the subtitle
                                    // shimmer once per model, not each time the row becomes fully
                                    // visible again.
                                    playerSnippetView.model?.subtitle3?.getAnimationData()?.animate = false
                                    subtitle3Container.startShimmer()
                                }
                            }
                            playerSnippetView.toroPlayerView.onVisible()
                        } else {
                            playerSnippetView.toroPlayerView.onInvisible()
                        }
                    }
                }
                is Lifecycle.State -> {
                    (holder?.itemView as? PlayerSnippetView)?.let { playerSnippetView ->
                        when {
                            // RESUMED is tested first because a resumed state also counts as at
                            // least STARTED; states below STARTED do nothing.
                            payload.isAtLeast(Lifecycle.State.RESUMED) -> {
                                playerSnippetView.activityCallback?.onActivityResumed()
                            }
                            payload.isAtLeast(Lifecycle.State.STARTED) -> {
                                playerSnippetView.activityCallback?.onActivityStarted()
                            }
                        }
                    }
                }
                is SoundChangedPayload -> {
                    (holder?.itemView as? PlayerSnippetView)?.setSoundState(false)
                }
            }
        }
    }
}
