/*
 * Creates and updates RecyclerView holders for video snippets. With autoPlay true,
 * createViewHolder takes the next unused view from the shared VideoSnippetCache, advancing
 * nextIndex. Otherwise, or when none is left, it assembles a new player container, activity state
 * controller and player wrapper into a VideoSnippetView. rebindView runs the base binding, then
 * handles each payload by type: toggle state, visibility, lifecycle state and sound changes.
 */
package unnamed

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer

class VideoSnippetDelegate(
    interaction: SnippetInteraction3?,
    val autoPlay: Boolean?
) : SnippetDelegate(
    PlaceholderSnippetData::class.java
) {
    val interaction: VideoSnippetView.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        var cachedView: VideoSnippetView? = null
        // Only a true autoPlay uses the cache; null or false always builds a new view.
        if (autoPlay == true) {
            // Reuse a prebuilt view from the shared cache when one is left
            cachedView = try {
                val views = VideoSnippetCache.views
                // nextIndex points at the next unused cached view; once it reaches the cache size,
                // null is returned and a new view is built.
                if (VideoSnippetCache.nextIndex < views.size) {
                    CollectionUtils.getItemAt(VideoSnippetCache.nextIndex, views)?.also {
                        // The index advances only when a view was returned, so a null slot is
                        // retried on the next call.
                        VideoSnippetCache.nextIndex++
                    }
                } else {
                    null
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // An out-of-range index is logged and treated as no cached view.
                CrashLogging.logger?.logException(e)
                null
            }
            // Cached views receive this delegate's interaction here; new ones get it through the
            // constructor.
            cachedView?.setInteraction(interaction)
        }

        val videoSnippetView: VideoSnippetView =
            cachedView ?: run {
                val playerViewContainer = ZPlayerViewContainer(context)
                val playerView = playerViewContainer.findViewById<PlayerView>(R.id.playerView)
                val baseActivityController = ActivityStateController()
                // The container must hold a PlayerView with id playerView, or the !! throws.
                val torodListener = PlayerViewToroPlayer(playerView!!, baseActivityController, null, null)
                VideoSnippetView(
                    context,
                    baseActivityController,
                    playerViewContainer,
                    torodListener,
                    interaction
                ).apply {
                    // Minimum height is 60% of screen width, e.g. 648 px on a 1080 px screen.
                    minimumHeight = (ViewUtils.getScreenWidth() * 0.6).toInt()
                    setActionListener(NoOpAction.instance)
                }
            }

        return VideoSnippetViewHolder(videoSnippetView)
    }

    override fun rebindView(
        data: SnippetData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any?>
    ) {
        // data must be PlaceholderSnippetData and holder a SnippetViewHolder3 or null, or these
        // casts throw.
        val currentData = data as PlaceholderSnippetData
        val viewHolder = holder as SnippetViewHolder3<*>?

        super.rebindView(currentData, viewHolder, payloads)

        // Payloads of other types, or an item view that is not a VideoSnippetView, are ignored.
        payloads.forEach { payload ->
            when (payload) {
                is TogglePayload -> {
                    (viewHolder?.itemView as? VideoSnippetView)?.run {
                        val state = payload.state
                        val itemData = toggleData
                        if (itemData != null) {
                            LottieToggleHelper.setToggleState(itemData, topRightLottie, state)
                        }
                    }
                }

                is CompletelyVisiblePayload -> {
                    val videoSnipView = viewHolder?.itemView as? VideoSnippetView
                    videoSnipView?.run {
                        // A fully visible snippet calls onVisible; any other state calls
                        // onInvisible.
                        if (payload.visible) {
                            visibilityController.onVisible()
                        } else {
                            visibilityController.onInvisible()
                        }
                    }
                }

                is Lifecycle.State -> {
                    (viewHolder?.itemView as? VideoSnippetView)?.run {
                        // RESUMED also passes isAtLeast(STARTED), so it is checked first: RESUMED
                        // releases the item, STARTED alone clears it, and lower states do nothing.
                        if (payload.isAtLeast(Lifecycle.State.RESUMED)) {
                            storyViewModel?.releaseItem()
                        } else if (payload.isAtLeast(Lifecycle.State.STARTED)) {
                            storyViewModel?.clearItem()
                        }
                    }
                }

                is SoundChangedPayload -> {
                    (viewHolder?.itemView as? VideoSnippetView)?.run {
                        // Any sound change turns the sound state off; the payload's contents are
                        // not read.
                        setSoundState(false)
                    }
                }
            }
        }
    }

}
